/*
 * Holds one static method that takes a bill-details view and a bills type.
 */
package billdetails;

import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;

public final class BillDetailsHelper {
    public static void showBillDetails(BillDetailsContract.View view, String billsType) {
    }

}
