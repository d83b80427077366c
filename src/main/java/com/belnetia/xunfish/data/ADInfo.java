/*
 * Holds one advertisement record as five public string fields, each with a getter and setter.
 * Callers may use the fields directly or go through the accessors.
 */
package com.belnetia.xunfish.data;

public class ADInfo{
    public String id;
    public String url;
    public String content;
    public String type;
    public String title;

    public String getTitle(){
      return title;
    }
    public void setTitle(String title){
      this.title = title;
    }

    public String getId(){
      return id;
    }
    public void setId(String id){
      this.id = id;
    }
    public String getUrl(){
      return url;
    }
    public void setUrl(String url){
      this.url = url;
    }
    public String getContent(){
      return content;
    }
    public void setContent(String content){
      this.content = content;
    }
    public String getType(){
      return type;
    }
    public void setType(String type){
      this.type = type;
    }

    /**
     * Sets every field to an empty string, so a new instance starts with no null fields.
     */
    public ADInfo(){
      id = "";
      url = "";
      content = "";
      type= "";
      title="";
    }

}
