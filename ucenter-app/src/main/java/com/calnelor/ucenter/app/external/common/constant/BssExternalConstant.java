/*
 * Shared constants for the external BSS layer: a list-query row cap, status and result codes,
 * their Chinese message texts, boxed booleans and an email domain suffix, each group in its own
 * nested holder class.
 */
package com.calnelor.ucenter.app.external.common.constant;

public final class BssExternalConstant {

    /**
     * Row cap for list queries: 9999.
     */
    public static final int MaxRowCount = 9999;

    public static final class Status {
        /**
         * Record validity flag, where 0 marks a record invalid and 1 marks it valid.
         */
        public static int Invalid = 0;
        public static int Valid = 1;
    }

    public static final class ErrorCode {
        /**
         * Success is 1 and Fail is 0, not the zero-for-success convention.
         */
        public static int Success = 1;
        public static int Fail = 0;
    }

    public static final class ErrorCodeMsg {
        /**
         * Chinese message texts, where Success and Fail pair by name with the ErrorCode values
         * above.
         */
        public static String Success = "成功";
        public static String Fail = "失败";
        public static String OperateEntityEmpty = "操作实体不可为空";
        public static String BaseEntityEmpty = "Base实体不可为空";
        public static String SelectDataEmpty = "查询数据不存在";
        public static String SelectDataInvalid = "查询数据无效";
        public static String LOGIN_FAIL = "用户名/密码错误，登陆失败。";
    }

    public static final class BooleanFlag {
        /**
         * Boxed Boolean constants.
         */
        public static Boolean True = Boolean.TRUE;
        public static Boolean Fasle = Boolean.FALSE;
    }

    public static final class EmilMsg {

        /**
         * Includes the leading @ sign.
         */
        public static String EMAIL_SUFFIX = "@company.example";
    }

}
