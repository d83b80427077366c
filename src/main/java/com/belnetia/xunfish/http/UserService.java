package com.belnetia.xunfish.http;

import java.util.Map;

public interface UserService {


    /**
     * Throws Exception, so callers must handle failure. The post address comes last.
     */
    String userupload(
            String imagePath1, String imagePath2, String imagePath3,
            String imagePath4, String imagePath5,
            String num, String token,
            Map<String, String> map,
            String uri) throws Exception;


}
