/*
 * Maps each consent type to the consent categories it covers: STORAGE expands to two categories
 * and DMA to one.
 */
package unnamed;

public enum ConsentType {
    STORAGE(
            ConsentCategory.AD_STORAGE,
            ConsentCategory.ANALYTICS_STORAGE
    ),
    DMA(ConsentCategory.AD_USER_DATA);


    public final ConsentCategory[] mappedConsents;

    ConsentType(ConsentCategory... mappedConsents) {
        this.mappedConsents = mappedConsents;
    }
}
