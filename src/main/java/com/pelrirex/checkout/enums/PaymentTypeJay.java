/*
 * Enumerates three payment kinds: Cash2, CreditCard2 and GiftCard2.
 */
package com.pelrirex.checkout.enums;

public enum PaymentTypeJay {
    Cash2,
    CreditCard2,
    GiftCard2
}
