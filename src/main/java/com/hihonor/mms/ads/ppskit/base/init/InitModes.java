/*
 * Integer codes for two init modes, lightweight and full.
 */
package com.hihonor.mms.ads.ppskit.base.init;

public interface InitModes {
  /**
   * 轻量化
   */
  int MODE_ONE = 1;

  /**
   * 非轻量化
   */
  int MODE_TWO = 2;
}
