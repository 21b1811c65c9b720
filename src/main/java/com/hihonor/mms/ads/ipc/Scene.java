/*
 * Source-only annotation for parameters and type uses that marks int scene values, with
 * SCENE_COMMON as the only constant.
 */
package com.hihonor.mms.ads.ipc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.PARAMETER})
@Retention(RetentionPolicy.SOURCE)
public @interface Scene {
    int SCENE_COMMON = 1 << 0;
}
