package com.belnetia.xunfish.http;

import java.util.Map;

public interface UserService {


    /**
     * Throws Exception, so callers must handle failure. The sign parameter comes last.
     */
    String userupload(
            String token, String uid, String phone,
            String type, String accessToken,
            String name, String unionid,
            Map<String, String> params,
            String sign) throws Exception;


}
