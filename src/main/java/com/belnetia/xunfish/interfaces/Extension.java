/*
 * Four plain constants; as enum values they are Serializable, so each can travel as an Intent
 * extra.
 */
package com.belnetia.xunfish.interfaces;

/**
 * 推广中心各入口（Intent 附加值 "extension"，PersonalCoreActivity）：推广模式、推广注册、赚钱详情、好友推广
 */
public enum Extension {
    MODEL, REGIST, DETAILED, FRIENDS
}
