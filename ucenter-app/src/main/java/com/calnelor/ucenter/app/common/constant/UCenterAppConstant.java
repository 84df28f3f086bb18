/*
 * Constants for the tenant-facing side, grouped into nested classes: error messages, status and
 * type codes, paging defaults and fixed identifiers. The same meaning can appear with different
 * Java types, such as the active state as String "1" in ActiveStatus and as int 1 in
 * UserValidStatus.
 */
package com.calnelor.ucenter.app.common.constant;

/**
 * 提供给租户使用
 */
public class UCenterAppConstant {

    // 错误码及对应的错误描述msg
    public static final class ErrorCodeMsg {
        // 已经激活
        public static String Activated = "已经激活";
        // 激活失败
        public static String ActivatFail = "激活失败";
        // 激活成功
        public static String ActivatSuccess = "激活成功";

        // 操作实体不可为空
        public static String OperateEntityEmpty = "操作实体不可为空";

        // 查询数据不存在
        public static String SelectDataEmpty = "查询数据不存在";

        // 操作失败
        public static String OperateFail = "操作失败";
        // 请操作当前集团已有的角色
        public static String OperateRoleFail = "请操作当前集团已有的角色";
        // 操作用户数据异常
        public static String OperateUserException = "操作用户数据异常！";

        // 根节点不能重复添加
        public static String OrgRootNodeNoRepeat = "根节点不能重复添加";
        // 上级组织下的子节点名称已存在，请修改
        public static String OrgNameHasEsists = "上级组织下的子节点名称已存在，请修改";
        // 组织类型为集团/公司，上级组织只能是集团或公司
        public static String ParentCompanyGroup = "组织类型为集团/公司，上级组织只能是集团或公司";
        // 组织类型为其他，其父组织只能是公司或其他组织
        public static String ParentCompanyOther = "组织类型为其他，其父组织只能是公司或其他组织";
        // 根节点不能移动
        public static String OrgRootNodeNoChange = "根节点不能移动";
        // 组织代码已存在，请修改
        public static String OrgCodeHasEsists = "组织代码已存在，请修改";
        // 不同组织树下的节点，不能相互移动
        public static String OrgMoveNodeGroupDiff = "不同组织树下的节点，不能相互移动";
        //组织公司待审核状态下不能编辑
        public static String OrgCompanyWaitAuditNotEdit = "组织公司待审核状态下不能编辑";
        //parentId参数类型不正确
        public static String parentIdParamNotRight = "parentId参数类型不正确";
        //包含特殊字符
        public static String CONTAINS_SPECIAL_CHAR = "包含特殊字符";

        // 根节点名称在集团列表中已存在，请修改
        public static String RootOrgNameHasEsists = "根节点名称在集团列表中已存在，请修改";

        //系统异常
        public static String SystemError = "系统异常";
    }

    // code状态码
    public final static class ErrorCode {
        // code 成功状态 -- 操作成功
        public static int Success = 1;
        // code 失败状态 -- 操作失败
        public static int Fail = 0;
    }

    // 组织根节点
    public static final class OrgNodeCode {
        /**
         * The root is represented as parent id 0, kept both as Long and as String so either form
         * of parentId can be compared.
         */
        public static Long RootNode = 0L;//根节点
        public static String RootNodeStr = "0";//根节点
    }

    // 组织节点类型 选项 0:集团 1:公司 2:其他
    public static final class OrgType {
        /**
         * 0, 1 and 2 match the numbering used by BssAppConstant.OrgType.
         */
        public static Integer Group = 0;// 集团节点
        public static Integer Company = 1;// 公司节点
        public static Integer OtherOrg = 2;// 其他节点
    }

    // 登录类型 0:手机号、1:邮箱账号
    public static final class LoginType {
        /**
         * -1 marks a login identifier that is neither a phone number nor an email.
         */
        public static Integer Error = -1;// 错误参数
        public static Integer Phone = 0;
        public static Integer Email = 1;
    }

    // 账户状态
    public static final class AccountStatus {
        /**
         * -1 signals an error; 0 means the account object is empty, typically for a newly created
         * account.
         */
        public static Long Error = -1L;
        public static Long DataEmpty = 0L;// 账号对象为空，一般是新建立账号
    }

    // 激活类型 1：通过邮箱链接激活
    public static final class ActiveType {
        /**
         * Stored as the String "1", not a number.
         */
        public static String LinkActive = "1";
    }

    // 激活状态 1：已激活
    public static final class ActiveStatus {
        /**
         * Also the String "1"; UserValidStatus.active_status_success carries the same value as an
         * int.
         */
        public static String active = "1";//已激活
    }

    // 有效状态 1：有效
    public static final class Status {
        public static int Valid = 1;
    }

    // 前端分页
    public static final class Row {
        /**
         * Default paging: first page with up to 9999 rows, large enough to return a whole list at
         * once.
         */
        public static int maxRow = 9999;
        public static int page = 1;
    }

    // 组织状态 1：组织有效 2：组织无效
    public static final class OrgStatus {
        /**
         * This set has only valid (1) and invalid (2), with no 0 state, unlike
         * BssAppConstant.OrgStatus.
         */
        public static int Valid = 1;
        public static int Invalid = 2;
    }

    // 角色状态 1：角色有效 2：角色无效
    public static final class RoleStatus {
        public static int Valid = 1;
        public static int Invalid = 2;
    }

    /**
     * 审核状态 0:待审核 1:审核通过
     */
    public static final class AuditStatus {
        /**
         * Same 0/1 meanings as the first two values of BssAppConstant.OrgCompanyAuthStatus, but as
         * int and with no rejected value.
         */
        public static int WaitAudit = 0; // 等待审核
        public static int PassAudit = 1; // 审核通过
    }

    // 操作类型
    public static final class OperateType {
        public static String Insert = "I";// 插入类型
        public static String Delete = "D";// 删除类型
    }

    // 加密 Key
    public static final class EncryptKey {
        public static String EncrypusesIdKey = "<encryption-key>";
    }

    // 用户有效性 1：可用的 2：不可用
    public static final class UserValidStatus {
        /**
         * status_enabled and status_disabled use 1 and 2, as OrgStatus and RoleStatus do.
         */
        public static int status_enabled = 1;
        public static int status_disabled = 2;
        public static int active_status_success = 1;
    }

    /**
     * 超级管理员角色id
     */
    public static final class SuperRole {
        /**
         * Role id 1 is the super-administrator role, whose display name is InfoMsg.SUPER_MANAGER.
         */
        public static Long superRoleId = 1L;
    }

    // 信息提示消息
    public static final class InfoMsg {
        // 超级管理员
        public static String SUPER_MANAGER = "超级管理员";
    }

}
