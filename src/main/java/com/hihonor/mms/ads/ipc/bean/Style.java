/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.hihonor.mms.ads.ipc.bean;

public class Style {
}
