#!/bin/sh
# Starts the game under Robolectric; it reads commands from standard input (see README.md).
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests test-compile </dev/null >&2
exec java $(cat target/jvm.args) \
    -cp "target/test-classes:target/classes:target/aar/classes.jar:$(cat target/classpath.txt)" \
    com.pelrirel.test.GameLauncher
