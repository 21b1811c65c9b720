/*
 * Checks an ECDSA signature given as "<label>:<Base64 signature>" against UTF-8 content, using a
 * Base64 X.509 EC public key. A missing colon, or a label other than SHA256_WITH_ECDSA_PSS_PADDING
 * (case ignored), returns false. Otherwise the key is rebuilt through KeyFactory and
 * SHA256withECDSA verifies the decoded signature bytes. Key, algorithm and signature problems
 * surface as the declared checked exceptions, which DpSignVerifier catches.
 */
package com.hihonor.mms.ads.ppskit.base.sign;

import com.hihonor.adsdk.common.b.b;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * ecdsa 验签
 *
 */
public class EcdsaVerifier {
    private static final String SIGNATURE_ALGORITHM = "SHA256withECDSA";
    private static final String LOG_TAG = "EccUtil";

    /**
     * verify
     *
     * @param contentObj signContent
     * @param signObj    sign
     * @param publicKey  公钥
     * @return BOOL
     * @throws InvalidKeySpecException  e
     * @throws NoSuchAlgorithmException e
     * @throws InvalidKeyException      e
     * @throws SignatureException       e
     */
    public static boolean verify(final String contentObj, String signObj, String publicKey)
            throws InvalidKeySpecException, NoSuchAlgorithmException, InvalidKeyException,
                    SignatureException {
        byte[] dataBytes = contentObj.getBytes(StandardCharsets.UTF_8);
        byte[] keyBytes =
                Jdk11Base64.getDecoder().decode(publicKey.getBytes(StandardCharsets.UTF_8));
        // Splits at the first colon: for "sha256_with_ecdsa_pss_padding:<sig>" the label passes
        // the case-insensitive check and <sig> is decoded as the signature.
        int index = signObj.indexOf(":");
        if (index == -1) {
            b.hnadsb(LOG_TAG, "Verify failed,index == -1 ");
            return false;
        }
        String signAlg = signObj.substring(0, index);
        if (!"SHA256_WITH_ECDSA_PSS_PADDING".equalsIgnoreCase(signAlg)) {
            b.hnadsb(LOG_TAG, "Verify failed,signAlg  is error ");
            return false;
        }

        String signData = signObj.substring(index + 1);
        // 生成公钥
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        // generatePublic throws InvalidKeySpecException if the decoded bytes are not a valid X.509
        // EC key.
        PublicKey publicKeyObj = keyFactory.generatePublic(pubKeySpec);

        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(publicKeyObj);
        signature.update(dataBytes);
        // The content bytes were fed by update before this call; a well-formed but non-matching
        // signature returns false rather than throwing.
        return signature.verify(
                Jdk11Base64.getDecoder().decode(signData.getBytes(StandardCharsets.UTF_8)));
    }
}
