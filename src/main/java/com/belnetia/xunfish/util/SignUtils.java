/*
 * Signs a string with an RSA private key given as Base64 PKCS#8 text and returns the signature as
 * Base64 text.
 */
package com.belnetia.xunfish.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

    private static final String ALGORITHM = "RSA";
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * The content is hashed with SHA-1 and the digest is signed with RSA.
     */
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * 使用商户私钥对数据进行签名
     *
     * @return 签名后的字符串，失败时为 null
     * @params content 待签名的字符串
     * @params privateKey 商户私钥字符串
     */
    public static String sign(String content, String privateKey){
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                    Base64.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(priKey);
            // Encoding as UTF-8 makes the same text give the same signed bytes on any platform.
            signature.update(content.getBytes(DEFAULT_CHARSET));
            byte[] signed = signature.sign();
            return Base64.encode(signed);

        } catch (Exception e) {
            // A bad key, bad Base64 or unknown algorithm ends here, so callers get null and must
            // check for it.
            e.printStackTrace();
        }
        return null;
    }
}
