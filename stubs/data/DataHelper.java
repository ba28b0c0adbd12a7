/*
 * Billing stand-in: nothing is pending and every purchase answers unpaid. Only a test (in package
 * data) can make purchases answer paid, by setting paid.
 */
package data;

import android.content.Context;

import java.util.List;

public class DataHelper {
    static boolean paid;
    private int pendingCount;

    public DataHelper(Context context, List<String> productIds) {
    }

    /**
     * 0 once created, -1 after release.
     */
    public int getPendingCount() {
        return pendingCount;
    }

    public void release() {
        pendingCount = -1;
    }

    public void purchase(String productId, PurchaseListener listener) {
        listener.onResult(paid);
    }

    public interface PurchaseListener {
        void onResult(boolean paid);
    }
}
