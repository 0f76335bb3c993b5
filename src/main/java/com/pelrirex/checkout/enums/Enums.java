/*
 * Declares an empty class with no members.
 */
package com.pelrirex.checkout.enums;

public class Enums {
}
