/*
 * Declares no fields or methods; the class body is empty.
 */
package com.pelrirel.telecom;

public class TelecomPayConfig {
	
}
