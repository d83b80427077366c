/*
 * Sends form fields and image files to a given URI as one multipart HTTP POST and returns the
 * response body as text. userupload first copies every map entry into a UTF-8 text part, then
 * attaches files according to num. The request runs synchronously on a new DefaultHttpClient, so
 * the call blocks until the whole response is read.
 */
package com.belnetia.xunfish.http;

import android.util.Log;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class UserServiceImpl implements UserService {

    @Override
    public String userupload(String imagePath1,String imagePath2, String imagePath3, String imagePath4, String imagePath5, String num, String token, Map<String,String> map, String uri) throws Exception{

        //1.创建HttpClient对象上传数据
        HttpClient httpclient = new DefaultHttpClient();

        // 2.创建post提交方式的请求对象
        HttpPost httppost = new HttpPost(uri);

        //3.准备相应的请求结构
        MultipartEntity multipartentity = new MultipartEntity();


        //遍历map中的所有参数到 multipartentity
        for (Map.Entry<String, String> m : map.entrySet()) {

            // map must not be null, or the loop throws a NullPointerException before any request
            // is built.
            String key = m.getKey();
            String value = m.getValue();

            multipartentity.addPart(key, new StringBody(value,  Charset.forName(HTTP.UTF_8)));
        }

        // num must not be null, because equals is called on it; any value other than "1" or "2"
        // sends the text parts with no file.
        if(num.equals("1")){
            //添加请求参数,参数一为相应参数的参数名和参数二为需要上传的文件，用FileBody读取
            //img --> 图片参数名字
            File image= new File(imagePath1);
            ContentBody cbFile = new FileBody(image);
            // With num "1" only imagePath1 is sent, under the single-file name "img".
            multipartentity.addPart("img", cbFile);
        }else if(num.equals("2")){

            //添加请求参数,参数一为相应参数的参数名和参数二为需要上传的文件，用FileBody读取
            //img[] --> 图片参数名字
            File image= new File(imagePath1);
            ContentBody cbFile = new FileBody(image);
            // With num "2" every file shares the name "img[]", so paths 1 to 3 plus any set ones
            // give three to five parts in path order.
            multipartentity.addPart("img[]", cbFile);


            // Paths 2 and 3 are required here: new File throws a NullPointerException on a null
            // path, unlike paths 4 and 5, which are checked.
            File images= new File(imagePath2);
            ContentBody cbFiles = new FileBody(images);
            multipartentity.addPart("img[]", cbFiles);


            File imagest= new File(imagePath3);
            ContentBody cbFilest = new FileBody(imagest);
            multipartentity.addPart("img[]", cbFilest);


            // Paths 4 and 5 are added when they are set.
            if(imagePath4 !=null){
                File imagestt= new File(imagePath4);
                ContentBody cbFilestt = new FileBody(imagestt);
                multipartentity.addPart("img[]", cbFilestt);
            }
            if(imagePath5 !=null){
                File imagestt= new File(imagePath5);
                ContentBody cbFilestt = new FileBody(imagestt);
                multipartentity.addPart("img[]", cbFilestt);
            }

        }



        //设置请求体
        httppost.setEntity(multipartentity);

        // 3.执行业务请求
        HttpResponse httpResponse = httpclient.execute(httppost);
        // 4.获取执行请求后的响应
        // 获取状态码
        int responseCode = httpResponse.getStatusLine().getStatusCode();
        // 状态码不为 200 时记录错误
        if (responseCode != HttpStatus.SC_OK){
            // A non-200 status is only logged; the body is still read and returned, so callers
            // receive error text instead of an exception.
            Log.e("出错", "上传势必啊");
        }
        // The body is decoded as UTF-8, so a 200 reply and, say, a 500 reply both come back as
        // plain strings.
        String resStr = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
        return resStr;

    }



}
