/*
 * Constants for the Bss side, grouped into nested classes: user-facing error messages,
 * organisation type and status codes, paging limits and result codes. Every field is public static
 * and not final, read directly as BssAppConstant.Xxx.Name. SysLogErrorInfo is a String.format
 * pattern taking the function name and then the exception message.
 */
package com.calnelor.ucenter.app.common.constant;

/**
 * 提供给Bss中台使用
 */
public class BssAppConstant {

    // 错误码及对应的错误描述msg
    public static final class ErrorCodeMsg {
        // 操作实体不可为空
        public static String OperateEntityEmpty = "操作实体不可为空";
        // 查询数据不存在
        public static String SelectDataEmpty = "查询数据不存在";
        // 租户操作失败
        public static String OperateTenantFail = "租户操作失败";
        // 用户主键不能为空。
        public static String UserIdIsNull = "用户主键不能为空。";
        // 此组织不能启用，请先启用上级组织
        public static String ParentStatusDisable = "此组织不能启用，请先启用上级组织";
        // 未启用的父节点下不能停用子节点
        public static String CannotDisableChildNode = "未启用的父节点下不能停用子节点";
        // 当前移动节点未发生改变
        public static String OrgMoveNodeNoChange = "当前移动节点未发生改变";

        // 角色主键不能为空
        public static String RoleIdIsNull = "角色主键不能为空";
        // 名称已存在
        public static String NameExists = "名称已存在";

        // 登录邮箱账号不存在
        public static String LoginEmailAccountNotEsists = "登录邮箱账号不存在";
        // 父节点类型为公司且公司id不存在|未审核通过，当前节点不可关联该父节点
        public static String CurrNodeCannotAddParentNode = "父节点类型为公司且公司id不存在|未审核通过，当前节点不可关联该父节点";
        // 公司名称不能重复
        public static String CompanyNameNotRepeat = "公司名称不能重复";
        //旧密码不正确，请重新输入
        public static String OldPasswordNotSame = "旧密码不正确，请重新输入";
        // 本租户下不存在该角色，删除失败!
        public static String GroupNotExistRole = "本租户下不存在该角色，删除失败!";
        // 公司税号不能重复
        public static String CompanyTaxNumNotRepeat = "公司税号不能重复";
        // 该角色已关联人员，不能被删除
        public static String RoleRelUser = "该角色已关联人员，不能被删除";

        //系统异常
        public static String SysError = "系统异常";

        //系统记录错误日志信息格式
        public static String SysLogErrorInfo = "funcName：%s，exMsg：%s";
    }

    // 组织节点类型 选项 0:集团 1:公司 2:其他
    public static final class OrgType {
        /**
         * Only the company type (1) is defined here, in line with the 0/1/2 numbering of
         * UCenterAppConstant.OrgType.
         */
        public static Integer Company = 1;// 公司节点
    }

    // 组织状态 0:未启用 1:启用 2:停用
    public static final class OrgStatus {
        /**
         * Unlike UCenterAppConstant.OrgStatus, this set separates 0 (never enabled) from 2
         * (disabled), and the values are boxed Integers.
         */
        public static Integer NotValid = 0;
        public static Integer Valid = 1;
        public static Integer Invalid = 2;
    }

    /**
     * 组织公司审核状态 0:待审核 1:审核通过 2:审核拒绝
     */
    public static final class OrgCompanyAuthStatus {
        /**
         * Review states of a company node; 1 is the only passing value.
         */
        public static Integer WaitAuth = 0; // 等待审核
        public static Integer PassAuth = 1; // 审核通过
        public static Integer RefuseAuth = 2; // 审核拒绝
    }


    // 分页 默认参数
    public static final class PageMsg {
        /**
         * Default row limit of 1000 for paged queries.
         */
        public static int maxRow = 1000;
    }

    // 错误码
    public final static class ErrorCode {
        // code 成功状态 -- 操作成功
        public static int Success = 1;
        // code 失败状态 -- 操作失败
        public static int Fail = 0;
    }
}
