package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import java.util.Map;

/**
 * Stand-in for the telecom egame billing SDK (billing is not rebuilt here). pay answers unpaid,
 * with payFailed; only a test's own call of setTestPaid(true) makes it answer paySuccess.
 */
public class EgamePay {

    private static final String TAG = "EgamePay";
    /** The error code of an unpaid answer. */
    public static final int ERROR_UNPAID = -1;
    private static boolean testPaid;

    public static void init(Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getName());
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        Log.i(TAG, "pay " + params);
        if (testPaid) {
            listener.paySuccess(params);
        } else {
            listener.payFailed(params, ERROR_UNPAID);
        }
    }

    /** Asks whether to quit: confirm calls the listener's exit(), cancel its cancel(). */
    public static void exit(Activity activity, final EgameExitListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("确定", (dialog, which) -> listener.exit())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }

    /** Stands for the SDK's more-games page. */
    public static void moreGame(Activity activity) {
        Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
    }

    /** For tests only: whether pay answers paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }
}
