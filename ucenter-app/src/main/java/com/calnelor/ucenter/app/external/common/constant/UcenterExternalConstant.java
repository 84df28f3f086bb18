/*
 * Groups constants into nested classes by topic: status values, success and fail codes and
 * messages, Boolean flags, a default validity span, and result codes for permission checks.
 */
package com.calnelor.ucenter.app.external.common.constant;

public final class UcenterExternalConstant {

    public static final class Status {
        public static int Invalid = 0;
        public static int Valid = 1;
    }

    public static final class ErrorCode {
        /**
         * Note that success is 1 and failure is 0 here, the reverse of many exit-code conventions.
         */
        public static int Success = 1;
        public static int Fail = 0;
    }

    public static final class ErrorCodeMsg {
        public static String Success = "成功";
        public static String Fail = "失败";
        public static String LoginSuccess = "登录成功";
        public static String LoginFail = "登录失败";
        public static String OperateEntityEmpty = "操作实体不可为空";
        public static String BaseEntityEmpty = "Base实体不可为空";
        /**
         * These two messages carry a %s slot, so they need a formatting argument before use.
         */
        public static String SelectDataEmpty = "查询%s数据不存在";
        public static String SelectDataInvalid = "查询%s数据无效";
    }

    public static final class BooleanFlag {
        public static Boolean True = Boolean.TRUE;
        public static Boolean Fasle = Boolean.FALSE;
    }

    public static final class ValidTimeInSeconds {

        /**
         * The expression evaluates to 43,200,000, which is twelve hours counted in milliseconds.
         */
        public static Long MaxDefault = 12 * 60 * 60 * 1000L;
    }

    public static final class CheckPermissionCode {

        /**
         * Codes 1 to 8 name specific outcomes of a check, and 99 covers any other outcome.
         */
        public static int Success = 1;
        public static int TokenFail = 2;
        public static int UrrlNoResource = 3;
        public static int NoRole = 4;
        public static int NoPermission = 5;
        public static int UrlIsEmpty = 6;
        public static int TokenIsEmpty = 7;
        public static int TokenExpired = 8;
        public static int Other = 99;

    }

}
