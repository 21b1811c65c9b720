package com.hihonor.mms.ads.ppskit.base.util;

import java.math.BigDecimal;

/**
 * 大数计算工具类
 */
public class BigDecimalUtils {

  /**
   * 大数计算
   *
   * @param v1 被加数
   * @param v2 加数
   * @return 计算结果
   */
  public static BigDecimal add3(double v1, double v2) {
    // Double.toString keeps the short decimal form, so 0.1 + 0.2 gives exactly 0.3. NaN or
    // infinity throws NumberFormatException.
    BigDecimal b1 = new BigDecimal(Double.toString(v1));
    BigDecimal b2 = new BigDecimal(Double.toString(v2));
    return b1.add(b2);
  }

  /**
   * 大数计算
   *
   * @param v1 被减数
   * @param v2 减数
   * @return 计算结果
   */
  public static BigDecimal subtract3(double v1, double v2) {
    BigDecimal b1 = new BigDecimal(Double.toString(v1));
    BigDecimal b2 = new BigDecimal(Double.toString(v2));
    return b1.subtract(b2);
  }

  /**
   * 大数计算
   *
   * @param v1 被乘数
   * @param v2 乘数
   * @return 结果
   */
  public static BigDecimal multiply3(double v1, double v2) {
    BigDecimal b1 = new BigDecimal(Double.toString(v1));
    BigDecimal b2 = new BigDecimal(Double.toString(v2));
    return b1.multiply(b2);
  }

  /**
   * 大数计算（两位小数，四舍五入）
   *
   * @param v1 被除数
   * @param v2 除数
   * @return 结果
   */
  public static BigDecimal divide3(double v1, double v2) {
    BigDecimal b1 = new BigDecimal(Double.toString(v1));
    BigDecimal b2 = new BigDecimal(Double.toString(v2));
    // Rounds half-up to two decimals, so 1/3 gives 0.33 and 2/3 gives 0.67. A zero divisor throws
    // ArithmeticException.
    return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP);
  }
}
