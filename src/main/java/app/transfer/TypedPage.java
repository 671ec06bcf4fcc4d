/*
 * Contract for pages that report an integer type and a notice type.
 */
package app.transfer;

public interface TypedPage {
    int getType();

    int getNoticeType();
}
