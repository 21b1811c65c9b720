/*
 * Verifies a deep-link ticket: the ticket is Base64-decoded, parsed as JSON, and its "data" map
 * and "sign" string are extracted. The data must name the caller's package and the device's oaid
 * from InitManager; a non-empty baseAdInfo is then added to it. The entries are joined as sorted
 * key=value pairs, and EcdsaVerifier checks the signature over them with PUBLIC_KEY_PROD. Each
 * failure reports error 30173 and yields false, and any thrown exception is caught and also yields
 * false. A single instance is shared through getInstance.
 */
package com.hihonor.mms.ads.ppskit.base.sign;

import android.text.TextUtils;

import com.hihonor.adsdk.common.b.b;
import com.hihonor.mms.ads.ppskit.base.init.InitManager;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Dp Sign Verifier
 *
 */
public class DpSignVerifier {
    private static final String TAG = "PpsDpSignVerify";

    /**
     * Base64 text of an X.509 encoded EC public key, in the form EcdsaVerifier decodes.
     */
    private static final String PUBLIC_KEY_PROD =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEbuI6XCVZ9l2XwRlXpAUiq34EN3Ce5"
                    + "/LVdW6eJaEhGBBkmbPQ6DujnS1KqlivqsyH5WJNlU+hBfZ2pEbimTkMQw==";

    private static final String PUBLIC_KEY_ALT =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEytOi5Zk3rUP7VNaV5JANtcPYS01dywCrDHQxVZrG6YKPClrh"
                    + "Gfd0zgqcnI9G79TxHdHzzzJzfGFjQuxF3XvA9g==";

    private static final String PARAM_SEPARATOR = "&";

    private static final String KEY_VALUE_SEPARATOR = "=";

    /**
     * The holder class defers creating the instance until the first getInstance call, and JVM
     * class initialisation makes that creation happen once.
     */
    private static final class SingletonHolder {
        private static final DpSignVerifier INSTANCE = new DpSignVerifier();
    }

    /**
     * 返回单例
     *
     * @return DpSignVerifier
     */
    public static DpSignVerifier getInstance() {
        return DpSignVerifier.SingletonHolder.INSTANCE;
    }

    private String getPublicKey() {
        // The build environment is fixed to env_prod
        if (TextUtils.equals("env_prod", "env_prod")) {
            return PUBLIC_KEY_PROD;
        }
        return PUBLIC_KEY_ALT;
    }

    // 私有化构造
    private DpSignVerifier() {
    }

    private void reportError(String message) {
        // Errors here carry no ad unit id, use the default report config and use error code 30173.
        ReportConfig eventFrom = EventReportFactory.createDefault();
        new ErrorMessageEvent(
                "", eventFrom, 30173, message)
                .report();
    }

    /**
     * Returns true only when every check passes and the signature verifies; each false path
     * reports why.
     */
    public boolean verifyDpTicket(String dpTicket, String baseAdInfo, String packageName) {
        if (TextUtils.isEmpty(dpTicket)) {
            b.hnadsb(TAG, "dpTicket is empty ");
            reportError("dpTicket is empty baseAdInfo::" + baseAdInfo);
            return false;
        }
        boolean verifyResult = false;
        try {
            String dpTicketString = decodeBase64(dpTicket);
            Map<String, Object> map =
                    JsonUtil2.toMap(dpTicketString, Object.class);
            if (map == null) {
                b.hnadsc(TAG, "field [map] absent");
                reportError("field [map] absent dpTicket::" + dpTicket + "  baseAdInfo::"+baseAdInfo);
                return verifyResult;
            }
            // The ticket JSON must hold an object under "data" and a string under "sign"; a value
            // of another type throws ClassCastException, which the catch block handles.
            Map<String, String> dateMap = (Map<String, String>) map.get("data");
            String sign = (String) map.get("sign");
            if (dateMap == null) {
                b.hnadsc(TAG, "field [data] absent");
                reportError("field [data] absent dpTicket::" + dpTicket + "  baseAdInfo::"+baseAdInfo);
                return verifyResult;
            }
            if (TextUtils.isEmpty(sign)) {
                b.hnadsc(TAG, "field [sign] absent");
                reportError("field [sign] absent dpTicket::" + dpTicket + "  baseAdInfo::"+baseAdInfo);
                return verifyResult;
            }

            // validateFields returns true on a failed check, so true here means stop with false.
            if (validateFields(packageName, dateMap)) {
                return verifyResult;
            }
            // A non-empty baseAdInfo is added to the signed fields, overwriting any data entry of
            // that name, so the signature must also cover it.
            if (!TextUtils.isEmpty(baseAdInfo)) {
                dateMap.put("baseAdInfo", baseAdInfo);
            }
            // Example: data {oaid: x, mediaPkg: p} plus baseAdInfo i yields the content
            // "baseAdInfo=i&mediaPkg=p&oaid=x".
            verifyResult = EcdsaVerifier.verify(buildSignContent(dateMap), sign, getPublicKey());
            if (!verifyResult) {
                b.hnadsc(TAG, "sign verify failed");
                reportError("sign Ecc verify result is false dpTicket::" + dpTicket + "  baseAdInfo::"+baseAdInfo);
            } else {
                b.hnadsc(TAG, "sign verify success");
            }
            return verifyResult;
        } catch (Exception e) {
            b.hnadsc(TAG, "sign verify error::" + e.getMessage());
            reportError("sign verify error::" + e.getMessage()+" dpTicket::" + dpTicket + "  baseAdInfo::"+baseAdInfo);
            return false;
        }
    }

    /**
     * The checks run in order: mediaPkg and oaid are present, mediaPkg equals the caller package
     * when one is given, and oaid equals InitManager's value. The first failure is reported and
     * returns true.
     */
    private boolean validateFields(String packageName, Map<String, String> dateMap) {
        String mediaPackage = dateMap.get("mediaPkg");
        if (TextUtils.isEmpty(mediaPackage)) {
            b.hnadsc(TAG, "field mediaPkg is empty");
            reportError("mediaPkg is empty, data::" + JsonUtil2.toJson(dateMap));
            return true;
        }

        String localDeviceId = dateMap.get("oaid");
        if (TextUtils.isEmpty(localDeviceId)) {
            b.hnadsc(TAG, "field oaid is empty");
            reportError("oaid is empty, data::" + JsonUtil2.toJson(dateMap));
            return true;
        }

        // An empty or null packageName skips the package comparison.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.equals(mediaPackage, packageName)) {
            b.hnadsc(
                    TAG,
                    "package is notEqual, callerPackage:"+ packageName +" ,mediaPkg:"+mediaPackage);
            reportError("package is notEqual,callerPackage:"+ packageName+" data::" + JsonUtil2.toJson(dateMap));
            return true;
        }

        String realDeviceId = InitManager.getInstance().getOaid();
        // localDeviceId is already known to be non-empty, so a null realDeviceId fails this
        // comparison.
        if (!TextUtils.equals(localDeviceId, realDeviceId)) {
            b.hnadsc(
                    TAG, "oaid is notEqual, localOaid:"+realDeviceId+" ,oaid:"+localDeviceId);
            reportError("oaid is notEqual, localOaid:"+realDeviceId+" data::" +JsonUtil2.toJson(dateMap));
            return true;
        }
        return false;
    }

    private String buildSignContent(final Map<String, String> args) {
        return joinEntries(args, PARAM_SEPARATOR, KEY_VALUE_SEPARATOR);
    }

    private String joinEntries(
            final Map<String, String> args, String delimiter, String valueDelimiter) {
        // Entries with a null key or value are dropped before sorting, which also keeps
        // compareEntryKeys from seeing a null key.
        return args.entrySet().stream()
                .filter(e -> e.getKey() != null && e.getValue() != null)
                .sorted(DpSignVerifier::compareEntryKeys)
                .map(e -> e.getKey() + valueDelimiter + e.getValue())
                .collect(Collectors.joining(delimiter));
    }

    private static int compareEntryKeys(
            final Map.Entry<String, String> o1, final Map.Entry<String, String> o2) {
        // String.compareTo orders by UTF-16 code unit, so uppercase keys sort before lowercase
        // ones, e.g. "Zeta" before "alpha".
        return o1.getKey().compareTo(o2.getKey());
    }

    private String decodeBase64(String encoded) {
        byte[] encodedData = encoded.getBytes(StandardCharsets.UTF_8);
        // Decodes the Base64 ticket bytes, and the result is read as UTF-8 JSON text.
        byte[] decodeData = Jdk11Base64.getDecoder().decode(encodedData);
        return new String(decodeData, StandardCharsets.UTF_8);
    }
}
