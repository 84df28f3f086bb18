/*
 * Turns controller requests about tenant users into calls on the user, role, account, tenant and
 * device business components, and wraps their replies in CommonObjectResponse or
 * GetUserDetailResponse objects. The current tenant, account and operator are read from
 * BaseProcess getters or from UserInfoHolder, so results depend on that request context being
 * populated. Most public entry points catch any exception and pass it to the inherited
 * tryErrorResponse. The private helpers checkUserAdd, createUser and createAccount throw instead,
 * and add's catch handles those exceptions. Activation threads two shared name lists, successList
 * and failedList, through accountStatus and the three operate helpers, each of which appends the
 * user's name to one of them.
 */
package com.calnelor.ucenter.app.controller.user.process;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.calnelor.bss.client.model.MsBssTenantDTOExt;
import com.calnelor.bss.client.model.MsTenantListRequest;
import com.calnelor.bss.client.model.MsTenantListResponse;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.ucenter.app.business.bss.TenantBusiness;
import com.calnelor.ucenter.app.business.device.DeviceQueryBusiness;
import com.calnelor.ucenter.app.business.ucenter.AccountBusiness;
import com.calnelor.ucenter.app.business.ucenter.RoleBusiness;
import com.calnelor.ucenter.app.business.ucenter.UserBusiness;
import com.calnelor.ucenter.app.common.commonUtils.PasswordUtils;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.controller.user.service.UserService;
import com.calnelor.ucenter.app.model.ActivateLinkInfoRequest;
import com.calnelor.ucenter.app.model.ActivateRequest;
import com.calnelor.ucenter.app.model.BusinessAuthorityModel;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetBusinessAuthorityResponse;
import com.calnelor.ucenter.app.model.GetRoleByUserRequest;
import com.calnelor.ucenter.app.model.GetUserDetailRequest;
import com.calnelor.ucenter.app.model.GetUserDetailResponse;
import com.calnelor.ucenter.app.model.GetUserDetailsByDefitionsRequest;
import com.calnelor.ucenter.app.model.GetUserListRequest;
import com.calnelor.ucenter.app.model.RoleSaveAndDeleteRequest;
import com.calnelor.ucenter.app.model.SysUserDTO;
import com.calnelor.ucenter.app.model.SysUserRequest;
import com.calnelor.ucenter.client.model.MsCheckUserRequest;
import com.calnelor.ucenter.client.model.MsCheckUserResponse;
import com.calnelor.ucenter.client.model.MsDoBase;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsGetAccountDetailRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailResponse;
import com.calnelor.ucenter.client.model.MsGetRoleListByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListByUserIdResponse;
import com.calnelor.ucenter.client.model.MsGetRoleListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleListResponse;
import com.calnelor.ucenter.client.model.MsGetUserDetailRequest;
import com.calnelor.ucenter.client.model.MsGetUserDetailResponse;
import com.calnelor.ucenter.client.model.MsGetUserDetailsByOptionsRequest;
import com.calnelor.ucenter.client.model.MsGetUserDetailsByOptionsResponse;
import com.calnelor.ucenter.client.model.MsGetUserListRequest;
import com.calnelor.ucenter.client.model.MsGetUserListResponse;
import com.calnelor.ucenter.client.model.MsOperateAccountRequest;
import com.calnelor.ucenter.client.model.MsOperateAccountResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelResponse;
import com.calnelor.ucenter.client.model.MsOperateUserRequest;
import com.calnelor.ucenter.client.model.MsOperateUserResponse;
import com.calnelor.ucenter.client.model.MsSysOrgUserRelDTO;
import com.calnelor.ucenter.client.model.MsSysRoleDTO;
import com.calnelor.ucenter.client.model.MsSysSassAccountDTO;
import com.calnelor.ucenter.client.model.MsSysUserDTO;
import com.calnelor.ucenter.client.model.MsSysUserDTOExt;
import com.calnelor.zeus.basecommon.constdata.ConstData_Base;
import com.calnelor.zeus.basecommon.enums.ChcekRegularEnum;
import com.calnelor.zeus.basecommon.help.JsonHelp;
import com.calnelor.zeus.basecommon.help.check.CheckRegularHelp;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.encryption.AESHelp;
import com.calnelor.zeus.basecommon.help.encryption.MD5Help;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;
import com.calnelor.zeus.basecommon.help.list.ListHelp;
import com.calnelor.zeus.basecommon.help.other.RandomHelp;
import com.calnelor.zeus.basecommon.model.ResultPage;
import com.calnelor.zeus.basecommon.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户
 */
@Service
public class UserProcess extends BaseProcess {

    /**
     * Supplies the request checks used by activate and roleSaveAndDelete; each check returns a
     * list of error messages.
     */
    @Autowired
    private UserService userService;

    /**
     * Main gateway to the user service: details, lists, inserts, updates and deletes, role links,
     * uniqueness checks and the super-administrator test.
     */
    @Autowired
    private UserBusiness userBusiness;

    /**
     * Used only to fetch the tenant's roles when role ids are validated in roleSaveAndDelete.
     */
    @Autowired
    private RoleBusiness roleBusiness;

    /**
     * Account lookups and account inserts, used by add and by the activation paths.
     */
    @Autowired
    private AccountBusiness accountBusiness;

    /**
     * Resolves tenant ids to BSS tenant details in tenantList.
     */
    @Autowired
    private TenantBusiness tenantBusiness;

    /**
     * Supplies invoice types, printing devices and terminals for getBusinessAuthority.
     */
    @Autowired
    private DeviceQueryBusiness deviceQueryBusiness;

    /**
     * 激活
     *
     * @param request 对象
     */
    public CommonObjectResponse activate(ActivateRequest request) {
        // Both lists hold user names, or the raw id string when no user is found. They are passed
        // by reference into the helpers, which append to one of them, and their contents become
        // the summary text at the end.
        List<String> successList = new ArrayList<>();
        List<String> failedList = new ArrayList<>();
        // initListResponse from BaseProcess supplies the default code. After this point only
        // message and result are overwritten, so the code keeps that default even when every user
        // fails.
        CommonObjectResponse response = super.initListResponse();
        try {

            //检查参数对象
            List<String> errMaps = userService.checkChangeActivateStatusRequest(request);
            // Validation returns a list of messages; only the first is reported, and no user is
            // processed if any check fails.
            if (!errMaps.isEmpty()) {
                return super.setErrorMsg(response, errMaps.get(0));
            }

            // userId is a comma-separated id list. trim applies only to the whole string, so "12,
            // 15" yields "12" and " 15", and each piece goes as is to getUserByUserId.
            String[] idList = request.getUserId().trim().split(",");
            for (String userId : idList) {
                //查用户详情
                SysUserDTO userDTO = getUserByUserId(userId);
                // A null result covers both a missing reply and a non-success code; in either case
                // the raw id string goes to failedList.
                if (null != userDTO) {
                    //验证登录方式，没有对应的邮箱或者手机号时跳过
                    int loginType = getLoginTypeByGroupID(userDTO.getTenantId(), userDTO.getUserName(), failedList);
                    // getLoginTypeByGroupID returns LoginType.Error for every input, so each found
                    // user leaves the loop here. That method does not touch failedList, so such
                    // users end up in neither list.
                    if (UCenterAppConstant.LoginType.Error.intValue() == loginType) continue;
                    // The login channel needs its matching contact field. A phone login without a
                    // phone, or an email login without an email address, counts as a failure.
                    if (UCenterAppConstant.LoginType.Phone.intValue() == loginType && StringUtils.isEmpty(userDTO.getUserPhone())) {
                        failedList.add(userDTO.getUserName());
                        continue;
                    } else if (UCenterAppConstant.LoginType.Email.intValue() == loginType && StringUtils.isEmpty(userDTO.getUserEmailAddr())) {
                        failedList.add(userDTO.getUserName());
                        continue;
                    }
                    //判断用户状态是否是有效状态
                    if (!userDTO.getStatus().equals(UCenterAppConstant.UserValidStatus.status_enabled)) {
                        // Reached when the user's status differs from status_enabled. equals is
                        // called on getStatus(), so a null status would throw, and the outer catch
                        // would then end the whole batch.
                        failedList.add(userDTO.getUserName());
                        continue;
                    }
                    //获取account
                    Long accountStatus = accountStatus(loginType, userDTO, failedList);

                    // accountStatus packs a sentinel or a real id into one Long.
                    // AccountStatus.Error means the lookup call failed, and the name is already in
                    // failedList. DataEmpty means no account exists; any other value is the
                    // existing account id.
                    if (UCenterAppConstant.AccountStatus.Error.equals(accountStatus)) {
                        continue;
                    }
                    //判断account是否存在
                    String groupName = "";
                    // groupName is passed as an empty string to all three helpers. Without an
                    // account, activeType chooses between the link path, which only records
                    // success, and creating an account with a random password; an existing account
                    // is linked to the user instead.
                    if (accountStatus.equals(UCenterAppConstant.AccountStatus.DataEmpty)) {
                        if (UCenterAppConstant.ActiveType.LinkActive.equals(request.getActiveType())) {
                            operateActivationLink(userDTO, failedList, loginType, groupName, successList);
                        } else {
                            operateActivateAccount(userDTO, failedList, loginType, groupName, successList, request);
                        }
                    } else {
                        operateExisteAccount(accountStatus, userDTO, failedList, loginType, groupName, successList, request);
                    }
                } else {
                    failedList.add(userId);
                }
            }
            //激活失败、成功人员
            String successUser = String.join(",", successList);
            // Example: successList ["u1"] and failedList ["u2","17"] fill the result text with
            // "u1" and "u2,17". An empty list joins to an empty string. The message is ActivatFail
            // only when nobody succeeded; a partial batch still reports ActivatSuccess.
            String failedUser = String.join(",", failedList);
            //全部激活失败
            if (successList.size() < 1) {
                response.setMessage(UCenterAppConstant.ErrorCodeMsg.ActivatFail);
            } else {
                response.setMessage(UCenterAppConstant.ErrorCodeMsg.ActivatSuccess);
            }
            response.setResult(String.format("员工(%s)激活成功，员工(%s)激活失败", successUser, failedUser));
            return response;
        } catch (Exception ex) {
            // getStackTrace()[1] is the frame of the running method, so the name passed along is
            // "activate". The same idiom appears in every catch block below.
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
    }

    /**
     * 启用/停用
     *
     * @param userId id
     * @param status 状态
     */
    public CommonObjectResponse changeStatus(Long userId, int status) {
        CommonObjectResponse response = new CommonObjectResponse();
        try {
            // Super administrators cannot be enabled or disabled through this method;
            // userBusiness.isAdmin decides who they are.
            Boolean isAdmin = userBusiness.isAdmin(userId);
            if (isAdmin) {
                return super.setErrorMsg(response, "不能修改超级管理员");
            }
            if (userId == null) {
                return super.setErrorMsg(response, "用户id不能为空");
            }
            // The operator may not change their own status. getSystemUserId comes from
            // BaseProcess.
            if (userId.equals(super.getSystemUserId())) {
                return super.setErrorMsg(response, "不能停用自己");
            }
            //查询员工详情
            GetUserDetailRequest getUserDetailRequest = new GetUserDetailRequest();
            getUserDetailRequest.setUserId(StringHelp.safeToString(userId));
            // The current record is loaded through detail and copied into MsSysUserDTO, so the U
            // operation carries the existing fields with only status replaced. A null result, for
            // example after a failed lookup, stops with OperateEntityEmpty.
            GetUserDetailResponse detailResponse = detail(getUserDetailRequest);
            if (null == detailResponse || null == detailResponse.getResult()) {
                return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.OperateEntityEmpty);
            }
            MsSysUserDTOExt userDTO = detailResponse.getResult();
            MsOperateUserRequest msOperateUserRequest = new MsOperateUserRequest();
            MsSysUserDTO msSysUserDTO = ModelCopier.CopyModel(userDTO, MsSysUserDTO.class, false);
            msSysUserDTO.setStatus(status);
            msOperateUserRequest.setUserInfo(msSysUserDTO);
            //服务调用
            MsOperateUserResponse msOperateUserResponse = userBusiness.operateUser(msOperateUserRequest, MsDoBase.DoTypeEnum.U);
            if (null == msOperateUserResponse) {
                super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OperateFail);
                return response;
            }
            // On success the freshly constructed response is returned unchanged; only a failure
            // sets a code and message, using the service's own message.
            if (msOperateUserResponse.getCode().intValue() == UCenterAppConstant.ErrorCode.Success) {

            } else {
                super.setErrorMsg(response, msOperateUserResponse.getMessage());
            }
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * 企业列表
     *
     * @param page page
     * @param row  row
     */
    public CommonObjectResponse tenantList(String page, String row) {
        // Lists the companies the logged-in account belongs to. Each valid user row for the
        // account contributes its tenant id, and BSS resolves those ids to tenant details.
        CommonObjectResponse response = new CommonObjectResponse();
        Long accountId = super.getAccountId();
        Long tenantId = super.getTenantId();
        // Both ids come from the session context, and these checks run before the try block, so
        // they return plain error responses.
        if (accountId == null) {
            return super.setErrorMsg(response, "accountId不能为空");
        }
        if (tenantId == null) {
            return super.setErrorMsg(response, "tenantId不能为空");
        }
        try {
            //员工列表
            MsGetUserListRequest msGetUserListRequest = new MsGetUserListRequest();
            msGetUserListRequest.setAccountId(accountId);
            msGetUserListRequest.setStatus(StringHelp.safeToString(UCenterAppConstant.Status.Valid));
            // page and row arrive as strings and are converted with StringHelp.safeStringToInt.
            // Paging applies to the user query, so the tenants looked up are only those of the
            // users on this page.
            msGetUserListRequest.setRow(StringHelp.safeStringToInt(row));
            msGetUserListRequest.setPage(StringHelp.safeStringToInt(page));
            MsGetUserListResponse msGetUserListResponse = userBusiness.getUserList(msGetUserListRequest);
            if (msGetUserListResponse == null) {
                return super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OperateFail);
            }
            // An empty user page is not treated as an error: the response keeps its default code
            // and returns SelectDataEmpty as its message, with no result.
            if (!ListHelp.safeAny(msGetUserListResponse.getResult())) {
                response.setMessage(BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
                return response;
            }
            List<Long> tenantIds = msGetUserListResponse.getResult().stream().map(MsSysUserDTOExt::getTenantId).collect(Collectors.toList());
            //调用Bss的服务得到租户详情
            MsTenantListRequest tenantListRequest = new MsTenantListRequest();
            // The tenant query asks for valid tenants among the collected ids, without company
            // data, and up to BssAppConstant.PageMsg.maxRow rows, independent of the caller's row
            // value.
            tenantListRequest.setQueryCompanysFlag(Boolean.FALSE);
            tenantListRequest.setTenantIds(tenantIds);
            tenantListRequest.setStatus(UCenterAppConstant.Status.Valid);
            tenantListRequest.setRow(BssAppConstant.PageMsg.maxRow);
            MsTenantListResponse msResponse = tenantBusiness.getTenantList(tenantListRequest);
            if (msResponse == null || CollectionUtils.isEmpty(msResponse.getResult())) {
                return super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.SelectDataEmpty);
            }
            //将当前tenantId这一条放在首位
            int index = 0;
            // The loop keeps the last index whose tenantId equals the current tenant; if none
            // matches, index stays 0 and the swap below changes nothing. Example: [T5, T9, T3]
            // with current tenant T3 gives index 2, and swapping 0 and 2 yields [T3, T9, T5].
            for (int i = 0; i < msResponse.getResult().size(); i++) {
                MsBssTenantDTOExt tenant = msResponse.getResult().get(i);
                if (tenant.getTenantId().equals(tenantId)) {
                    index = i;
                }
            }
            // Collections.swap reorders the list held by msResponse in place; the other entries
            // are not shifted, only the two positions exchange.
            Collections.swap(msResponse.getResult(), 0, index);
            ResultPage resultPage = new ResultPage(msResponse.getTotal(), msResponse.getResult());
            // CopyModel brings over code, message and other matching fields from the BSS reply.
            // The result is then replaced with a page holding the total and the reordered list.
            response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class);
            response.setResult(resultPage);
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * 员工列表
     *
     * @param request 对象
     */
    public CommonObjectResponse list(GetUserListRequest request) {
        CommonObjectResponse getUserListResponse = new CommonObjectResponse();
        try {
            // Request fields are copied onto the remote request. tenantId is then overwritten with
            // the session tenant, so the list is scoped to that tenant whatever the request body
            // holds.
            MsGetUserListRequest msGetUserListRequest = ModelCopier.CopyModel(request, MsGetUserListRequest.class);
            msGetUserListRequest.setTenantId(super.getTenantId());
            // The same flag is set in userAccountDetail; tenantList and getUserByUserId leave it
            // unset.
            msGetUserListRequest.setQueryAccountNumFlag(Boolean.TRUE);
            MsGetUserListResponse msGetUserListResponse = userBusiness.getUserList(msGetUserListRequest);

            if (msGetUserListResponse == null) {
                getUserListResponse.setCode(UCenterAppConstant.ErrorCode.Fail);
                getUserListResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.SelectDataEmpty);
                return getUserListResponse;
            }
            // Code and message come from the remote reply. The result is replaced with a
            // ResultPage of the total and the user rows; the same pattern is used in
            // getUserDetailsByDefitions.
            getUserListResponse = ModelCopier.CopyModel(msGetUserListResponse, CommonObjectResponse.class);
            ResultPage<MsSysUserDTOExt> resultPage = new ResultPage<>(msGetUserListResponse.getTotal(), msGetUserListResponse.getResult());
            getUserListResponse.setResult(resultPage);
            return getUserListResponse;
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
    }

    /**
     * 人员角色保存和删除
     *
     * @param userId  用户id
     * @param request 对象
     */
    public CommonObjectResponse roleSaveAndDelete(Long userId, RoleSaveAndDeleteRequest request) {
        MsOperateRoleUserRelResponse msResponse = new MsOperateRoleUserRelResponse();
        CommonObjectResponse response = new CommonObjectResponse();
        try {
            // UserInfoHolder.get() supplies the logged-in user, who may not change their own
            // roles. A null userId would make equals throw, and the catch below turns that into a
            // generic error.
            if (userId.equals(UserInfoHolder.get().getId())) {
                return super.setErrorMsg(response, "不能修改自己");
            }
            Boolean isAdmin = userBusiness.isAdmin(userId);
            if (isAdmin) {
                return super.setErrorMsg(response, "不能修改超级管理员");
            }
            //检验参数
            List<String> errMaps = userService.checkRoleSaveAndDeleteRequest(request);
            // The first validation message, if any, is returned with the BSS Fail code.
            if (!errMaps.isEmpty()) {
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage(errMaps.get(0));
                return response;
            }
            //查用户详情
            SysUserDTO sysUserDTO = getUserByUserId(Long.toString(userId));
            // The target user must exist; this lookup only confirms that, and the returned DTO is
            // not used further.
            if (null == sysUserDTO) {
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage(BssAppConstant.ErrorCodeMsg.OperateEntityEmpty);
                return response;
            }
            // roleId is a comma-separated id list: "3,5" gives [3, 5]. A non-numeric piece,
            // including one with inner spaces such as " 5", makes Long.valueOf throw
            // NumberFormatException, which ends in the catch.
            List<Long> roleIds = Arrays.stream(request.getRoleId().trim().split(",")).map(Long::valueOf).collect(Collectors.toList());
            //租户下的角色列表
            MsGetRoleListRequest msGetRoleListRequest = new MsGetRoleListRequest();
            // Fetches the first page of the tenant's roles, maxRow rows long, to check that every
            // requested role belongs to the current tenant.
            msGetRoleListRequest.setPage(UCenterAppConstant.Row.page);
            msGetRoleListRequest.setRow(UCenterAppConstant.Row.maxRow);
            msGetRoleListRequest.setTenantId(StringHelp.safeToString(super.getTenantId()));
            MsGetRoleListResponse msGetRoleListResponse = roleBusiness.getRoleList(msGetRoleListRequest);
            // A non-success reply returns the role service's message. Its code is read with
            // intValue, so the reply is expected to be non-null.
            if (msGetRoleListResponse.getCode().intValue() != UCenterAppConstant.ErrorCode.Success) {
                return super.setErrorMsg(response, msGetRoleListResponse.getMessage());
            }
            // containsAll ignores order and duplicates, so "3,3" passes when role 3 exists. Any id
            // outside the fetched roles fails the whole request with OperateRoleFail before
            // anything is saved.
            boolean contain = msGetRoleListResponse.getResult().stream().map(MsSysRoleDTO::getRoleId).collect(Collectors.toList()).containsAll(roleIds);
            if (!contain) {
                return super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OperateRoleFail);
            }

            //保存
            if (UCenterAppConstant.OperateType.Insert.equals(request.getOperatorType())) {
                // Insert and Delete send identical requests with different DoType values. Any
                // other operatorType leaves msResponse as the empty object created at the top,
                // which is not null and is copied into the response.
                MsOperateRoleUserRelRequest msRequest = new MsOperateRoleUserRelRequest();
                msRequest.setRoleIds(roleIds);
                msRequest.setTenantId(super.getTenantId());
                msRequest.setUserId(userId);
                msResponse = userBusiness.operateRoleUserRel(msRequest, MsDoID.DoTypeEnum.I);
            }
            //删除
            else if (UCenterAppConstant.OperateType.Delete.equals(request.getOperatorType())) {
                MsOperateRoleUserRelRequest msRequest = new MsOperateRoleUserRelRequest();
                msRequest.setRoleIds(roleIds);
                msRequest.setTenantId(super.getTenantId());
                msRequest.setUserId(userId);
                msResponse = userBusiness.operateRoleUserRel(msRequest, MsDoID.DoTypeEnum.D);
            }

            if (msResponse == null) {
                response.setCode(UCenterAppConstant.ErrorCode.Fail);
                response.setMessage("人员角色" + UCenterAppConstant.ErrorCodeMsg.OperateFail);
                return response;
            }
            // The role-link reply's code and message are copied into the returned response.
            response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class);
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * 根据用户查询角色
     *
     * @param userId  用户id
     * @param request 对象
     */
    public CommonObjectResponse roleList(Long userId, GetRoleByUserRequest request) {
        // Starts from the list defaults of initListResponse, and that default response is what the
        // caller gets when the user has no roles.
        CommonObjectResponse response = super.initListResponse();
        try {
            if (userId == null) {
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage(BssAppConstant.ErrorCodeMsg.UserIdIsNull);
                return response;
            }
            // Paging and other filters are copied from the request. userId from the path is set
            // after the copy, so it replaces any copied value.
            MsGetRoleListByUserIdRequest msRequest = ModelCopier.CopyModel(request, MsGetRoleListByUserIdRequest.class);
            msRequest.setUserId(userId);
            MsGetRoleListByUserIdResponse msResponse = userBusiness.getRoleListByUserId(msRequest);

            // A null reply and a Fail code are logged and both reported as SelectDataEmpty.
            if (msResponse == null || UCenterAppConstant.ErrorCode.Fail == msResponse.getCode().intValue()) {
                logger.error("UserController.roleList,response" + msResponse);
                return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
            }
            if (!ListHelp.safeAny(msResponse.getResult())) {
                return response;
            }
            // Code and message are taken from the remote reply, and the result becomes a page of
            // the total plus the role rows.
            ResultPage resultPage = new ResultPage(msResponse.getTotal(), msResponse.getResult());
            response.setCode(msResponse.getCode());
            response.setMessage(msResponse.getMessage());
            response.setResult(resultPage);
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * 多条件查询员工详情
     *
     * @param request 对象
     */
    public CommonObjectResponse getUserDetailsByDefitions(GetUserDetailsByDefitionsRequest request) {
        CommonObjectResponse response = new CommonObjectResponse();
        try {
            // The search options are copied, then tenantId is set to the session tenant as text.
            // String.valueOf turns a null tenant into the text "null".
            MsGetUserDetailsByOptionsRequest msRequest = ModelCopier.CopyModel(request, MsGetUserDetailsByOptionsRequest.class);
            msRequest.setTenantId(String.valueOf(super.getTenantId()));
            MsGetUserDetailsByOptionsResponse msResponse = userBusiness.getUserDetailsByOptions(msRequest);

            if (msResponse == null) {
                response.setCode(UCenterAppConstant.ErrorCode.Fail);
                response.setMessage(UCenterAppConstant.ErrorCodeMsg.SelectDataEmpty);
                return response;
            }
            // Same shaping as list: copy code and message, then replace the result with a page of
            // the total and the matching users.
            response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class);
            ResultPage<MsSysUserDTO> resultPage = new ResultPage<>(msResponse.getTotal(), msResponse.getResult());
            response.setResult(resultPage);
            return response;
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
    }

    /**
     * 单个员工详情
     *
     * @param userId userId
     */
    public GetUserDetailResponse detail(Long userId) {
        // The Long is turned into text with safeToString, and the other overload parses it back
        // with safeStringToLong.
        GetUserDetailRequest getUserDetailRequest = new GetUserDetailRequest();
        getUserDetailRequest.setUserId(StringHelp.safeToString(userId));
        return detail(getUserDetailRequest);
    }

    /**
     * 单个员工详情
     *
     * @param getUserDetailRequest 对象
     */
    public GetUserDetailResponse detail(GetUserDetailRequest getUserDetailRequest) {
        // Neither detail overload catches exceptions, so failures inside userBusiness propagate to
        // the caller; changeStatus relies on its own catch for this.
        GetUserDetailResponse response = new GetUserDetailResponse();
        MsGetUserDetailRequest msGetUserDetailRequest = new MsGetUserDetailRequest();
        msGetUserDetailRequest.setUserId(StringHelp.safeStringToLong(getUserDetailRequest.getUserId()));
        MsGetUserDetailResponse msGetUserDetailResponse = userBusiness.getUserDetail(msGetUserDetailRequest);
        // Only a null reply becomes Fail with a message naming the id. A reply carrying a failure
        // code is copied as is, which is why changeStatus also checks getResult for null.
        if (msGetUserDetailResponse == null) {
            response.setCode(UCenterAppConstant.ErrorCode.Fail);
            response.setMessage(getUserDetailRequest.getUserId() + "获取员工信息异常");
            return response;
        }
        return ModelCopier.CopyModel(msGetUserDetailResponse, GetUserDetailResponse.class);
    }

    /**
     * 账号详情
     *
     * @param userId id
     */
    public GetUserDetailResponse userAccountDetail(Long userId) {
        // Same lookup as detail, but the Long id is set directly and QueryAccountNumFlag is TRUE.
        // There is no exception handling here either.
        GetUserDetailResponse response = new GetUserDetailResponse();
        MsGetUserDetailRequest msGetUserDetailRequest = new MsGetUserDetailRequest();
        msGetUserDetailRequest.setUserId(userId);
        msGetUserDetailRequest.setQueryAccountNumFlag(Boolean.TRUE);
        MsGetUserDetailResponse msGetUserDetailResponse = userBusiness.getUserDetail(msGetUserDetailRequest);
        if (msGetUserDetailResponse == null) {
            response.setCode(UCenterAppConstant.ErrorCode.Fail);
            response.setMessage(userId + "获取员工信息异常");
            return response;
        }
        return ModelCopier.CopyModel(msGetUserDetailResponse, GetUserDetailResponse.class);
    }

    /**
     * 激活链接的默认密码或修改密码，保存phone或email，将activeStatus置为已激活
     *
     * @param reqUserId 人员id
     * @param request   对象
     */
    public CommonObjectResponse activateLinkInfo(String reqUserId, ActivateLinkInfoRequest request) {
        CommonObjectResponse response = new CommonObjectResponse();
        try {
            // 参数非空校验 check null|empty  by:urlRequest
            String userId = StringHelp.safeToString(reqUserId);
            // reqUserId is the encrypted user id from the activation link. The map is keyed by
            // RequsetCheckEnum names, and checkReqInfoIsNull reports a message for each empty
            // value; only USERID is checked.
            HashMap<String, String> reqInfo = Maps.newHashMap();
            reqInfo.put(RequsetCheckEnum.USERID.toString(), userId);

            List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
            if (!errMaps.isEmpty()) {
                return super.setErrorMsg(response, errMaps.get(0));
            }

            // Decryption has its own catch, so a malformed link id is reported as
            // OperateEntityEmpty instead of going through tryErrorResponse.
            try {
                //解密
                userId = AESHelp.desEncrypt(UCenterAppConstant.EncryptKey.EncrypusesIdKey, userId);
            } catch (Exception e) {
                logger.error("activateLinkInfo error:" + e.getMessage());
                return super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OperateEntityEmpty);
            }

            //查用户详情
            SysUserDTO userDTO = getUserByUserId(userId);
            if (null == userDTO) {
                logger.error("无法找到匹配的员工信息");
                super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OperateEntityEmpty);
                return response;
            }
            // A user already at active_status_success is refused with Activated. getActiveStatus
            // is unboxed with intValue, so a null active status throws into the outer catch.
            if (UCenterAppConstant.UserValidStatus.active_status_success == userDTO.getActiveStatus().intValue()) {
                super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.Activated);
                return response;
            }
            // 新增acount
            MsOperateAccountRequest msOperateAccountRequest = new MsOperateAccountRequest();
            MsSysSassAccountDTO msSassAccountDTO = new MsSysSassAccountDTO();
            // On the "1" path the password arrives encrypted with PasswordKey. It is decrypted,
            // checked against the PASSWORD6 rule and stored as an MD5 hash along with the email.
            // If decryption fails, the error is only logged and the empty password then goes
            // through the rule check.
            if ("1".equals(request.getAccountType())) {
                Map<ChcekRegularEnum, String> map = new HashMap<>();
                String password = "";
                try {
                    password = AESHelp.desEncrypt(ConstData_Base.PasswordKey, request.getPassword());
                } catch (Exception e) {
                    logger.error("activateLinkInfo error:" + e.getMessage());
                }
                map.put(ChcekRegularEnum.PASSWORD6, password);
                List<String> checkMessage = CheckRegularHelp.checkIsWrong(map);
                // Any rule violation returns the list's toString, so the message has the form
                // "[message]".
                if (checkMessage.size() > 0) {
                    return super.setErrorMsg(response, checkMessage.toString());
                }
                password = MD5Help.encode(password);
                msSassAccountDTO.setPassword(password);
                msSassAccountDTO.setEmail(request.getEmail());
            } else {
                // On every other accountType only the phone is stored, and no password is set on
                // the new account.
                if (UCenterAppConstant.ErrorCode.Fail == response.getCode().intValue()) {
                    return response;
                }
                msSassAccountDTO.setTelPhone(request.getPhone());
            }
            // The account's loginType is the numeric form of accountType, parsed with
            // safeStringToInt.
            msSassAccountDTO.setLoginType(StringHelp.safeStringToInt(request.getAccountType()));
            msOperateAccountRequest.setAccountInfo(msSassAccountDTO);
            //服务调用
            MsOperateAccountResponse msOperateAccountResponse = accountBusiness.operateAccount(msOperateAccountRequest, MsDoIU.DoTypeEnum.I);
            // Insert creates the account; its result is the new account id, which links the user
            // below. A null reply or a Fail code stops here.
            if (null == msOperateAccountResponse) {
                return super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OperateFail);
            }
            if (UCenterAppConstant.ErrorCode.Fail == msOperateAccountResponse.getCode().intValue()) {
                return super.setErrorMsg(response, msOperateAccountResponse.getMessage());
            }
            // 关联acount
            MsOperateUserRequest msOperateUserRequest = new MsOperateUserRequest();
            // The user is copied with the decrypted id, the new account id and
            // active_status_success, all sent in one update, so linking and activation happen in a
            // single call.
            MsSysUserDTO msSysUserDTO = ModelCopier.CopyModel(userDTO, MsSysUserDTO.class, false);
            msSysUserDTO.setUserId(StringHelp.safeStringToLong(userId));
            msSysUserDTO.setAccountId(msOperateAccountResponse.getResult());
            msSysUserDTO.setActiveStatus(UCenterAppConstant.UserValidStatus.active_status_success);
            msOperateUserRequest.setUserInfo(msSysUserDTO);
            //服务调用
            MsOperateUserResponse msOperateUserResponse = userBusiness.operateUser(msOperateUserRequest, MsDoBase.DoTypeEnum.U);
            if (null == msOperateUserResponse) {
                super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OperateFail);
                return response;
            }
            if (msOperateUserResponse.getCode().intValue() == UCenterAppConstant.ErrorCode.Success) {

            } else {
                super.setErrorMsg(response, msOperateUserResponse.getMessage());
                return response;
            }
            // The successful update reply is copied and its message replaced with ActivatSuccess.
            response = ModelCopier.CopyModel(msOperateUserResponse, CommonObjectResponse.class);
            response.setMessage(UCenterAppConstant.ErrorCodeMsg.ActivatSuccess);
        } catch (Exception ex) {
            logger.error("activateLinkInfo error:" + ex.getMessage());
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return response;
    }

    /**
     * 用户id获取用户信息
     *
     * @param userId userId
     */
    public SysUserDTO getUserByUserId(String userId) {
        //查用户详情
        MsGetUserDetailRequest msGetUserDetailRequest = new MsGetUserDetailRequest();
        // Returns null, after logging, on a null reply or a non-success code; every caller here
        // treats null as user not found. JsonHelp.copy converts the remote user into the app-side
        // SysUserDTO.
        msGetUserDetailRequest.setUserId(StringHelp.safeStringToLong(userId));
        MsGetUserDetailResponse msGetUserDetailResponse = userBusiness.getUserDetail(msGetUserDetailRequest);
        if (msGetUserDetailResponse != null && UCenterAppConstant.ErrorCode.Success == msGetUserDetailResponse.getCode()) {
            return JsonHelp.copy(msGetUserDetailResponse.getResult(), SysUserDTO.class);
        } else {
            logger.error("not find user detail..");
        }
        return null;
    }

    /**
     * 确定登录方式，当前始终返回LoginType.Error
     *
     * @param groupId    租户id
     * @param userName   用户名
     * @param failedList 失败人员
     */
    private int getLoginTypeByGroupID(Long groupId, String userName, List<String> failedList) {
        return UCenterAppConstant.LoginType.Error;
    }

    /**
     * 新增
     *
     * @param request 对象
     */
    public CommonObjectResponse add(SysUserRequest request) {
        CommonObjectResponse response = new CommonObjectResponse();
        MsOperateUserResponse msOperateUserResponse = null;
        try {
            // checkUserAdd throws IllegalArgumentException from Preconditions, or RuntimeException
            // on a uniqueness clash. Both land in the catch below and become an error response
            // carrying that message.
            checkUserAdd(request);
            // 新建账号
            MsGetAccountDetailRequest accountDetailRequest = new MsGetAccountDetailRequest();
            // accountNum may be an email or a phone number and is looked up as either.
            accountDetailRequest.setEmailOrPhone(request.getAccountNum());
            MsSysSassAccountDTO account = accountBusiness.getAccount(accountDetailRequest);
            Long accountId = null;
            // With no existing account, a new one is built from userEmailAddr and userPhone;
            // accountNum serves only as this lookup key.
            if (account == null) {
                accountId = createAccount(request);
            } else {
                // 账号存在则新建用户和人员角色关联
                accountId = account.getAccountId();
                // 检查这个accountId是否存在关联的用户，存在则不能再添加了
                MsGetUserDetailRequest msGetUserDetailRequest = new MsGetUserDetailRequest();
                // An existing account may be reused across tenants, but it may have only one user
                // per tenant. Finding a user here aborts the add with a RuntimeException.
                msGetUserDetailRequest.setTenantId(super.getTenantId());
                msGetUserDetailRequest.setAccountId(accountId);
                if (userBusiness.getUserDto(msGetUserDetailRequest) != null) {
                    throw new RuntimeException("租户下的账号关联的用户已存在，请修改账号");
                }
            }
            // createUser throws on any failure, so when control reaches the final copy,
            // msOperateUserResponse is non-null.
            msOperateUserResponse = createUser(request, accountId);
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return ModelCopier.CopyModel(msOperateUserResponse, CommonObjectResponse.class);
    }


    /**
     * 修改
     *
     * @param userId  用户id
     * @param request 对象
     */
    public CommonObjectResponse modify(Long userId, SysUserRequest request) {
        CommonObjectResponse operateUserResponse = new CommonObjectResponse();
        // These checks run before the try block. They mirror checkUserAdd, add self and
        // super-administrator guards, and do not require an account number.
        if (null == userId) {
            return super.setErrorMsg(operateUserResponse, "用户id不能为空");
        }
        if (userId.equals(UserInfoHolder.get().getId())) {
            return super.setErrorMsg(operateUserResponse, "不能修改自己");
        }
        Boolean isAdmin = userBusiness.isAdmin(userId);
        if (isAdmin) {
            return super.setErrorMsg(operateUserResponse, "不能修改超级管理员");
        }
        if (StringUtils.isBlank(request.getUserName())) {
            return super.setErrorMsg(operateUserResponse, "姓名不能为空");
        }
        if (StringUtils.isBlank(request.getUserPhone())) {
            return super.setErrorMsg(operateUserResponse, "手机号码不能为空");
        }
        if (StringUtils.isBlank(request.getUserEmailAddr())) {
            return super.setErrorMsg(operateUserResponse, "邮箱不能为空");
        }
        MsOperateUserResponse msOperateUserResponse = null;
        try {
            //1、检查唯一性
            MsCheckUserRequest checkUserRequest = JsonHelp.copy(request, MsCheckUserRequest.class);
            // Uniqueness of name, phone and email is checked with the tenant and this userId in
            // the request. A null reply counts as a pass, and any non-success code returns the
            // service message.
            checkUserRequest.setTenantId(super.getTenantId());
            checkUserRequest.setUserId(userId);
            MsCheckUserResponse msCheckUserResponse = userBusiness.checkUser(checkUserRequest);
            if (msCheckUserResponse != null && !msCheckUserResponse.getCode().equals(UCenterAppConstant.ErrorCode.Success)) {
                return super.setErrorMsg(operateUserResponse, msCheckUserResponse.getMessage());
            }

            //2、修改
            MsOperateUserRequest msOperateUserRequest = new MsOperateUserRequest();
            // Org relations and role ids are sent in the same operateUser request as the user
            // fields.
            List<MsSysOrgUserRelDTO> msSysOrgUserRelDTOS = ModelCopier.CopyList(request.getUserOrgDTOs(), MsSysOrgUserRelDTO.class);
            msOperateUserRequest.setUserOrgDTOs(msSysOrgUserRelDTOS);
            msOperateUserRequest.setRoleIds(request.getRoleId());
            // businessExtensionAttribute is serialised to a JSON string when present and left null
            // otherwise; createUser does the same.
            String businessExtensAttribute = request.getBusinessExtensionAttribute() != null
                    ? JsonUtils.toJson(request.getBusinessExtensionAttribute()) : null;
            MsSysUserDTO msSysUserDTO = ModelCopier.CopyModel(request, MsSysUserDTO.class, false);
            msSysUserDTO.setUserId(userId);
            msSysUserDTO.setTenantId(super.getTenantId());
            msSysUserDTO.setBusinessExtensionAttribute(businessExtensAttribute);
            msOperateUserRequest.setUserInfo(msSysUserDTO);
            //服务调用
            logger.debug("开始修改用户：" + JsonUtils.toJson(msOperateUserRequest));
            msOperateUserResponse = userBusiness.operateUser(msOperateUserRequest, MsDoBase.DoTypeEnum.U);
            // Only a null reply or a Fail code counts as failure, and both get the generic
            // OperateUserException message; any other reply is copied through.
            if (msOperateUserResponse == null || msOperateUserResponse.getCode() == UCenterAppConstant.ErrorCode.Fail) {
                operateUserResponse.setCode(BssAppConstant.ErrorCode.Fail);
                operateUserResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.OperateUserException);
                return operateUserResponse;
            }
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return ModelCopier.CopyModel(msOperateUserResponse, CommonObjectResponse.class);
    }


    /**
     * 删除
     *
     * @param userId 用户id
     */
    public CommonObjectResponse delete(Long userId) {
        CommonObjectResponse operateUserResponse = new CommonObjectResponse();
        MsOperateUserResponse msOperateUserResponse = null;
        try {
            //TODO 是否进行业务验证，如不能删除自己，验证依据？

            MsOperateUserRequest msOperateUserRequest = new MsOperateUserRequest();
            // The delete request carries only the user id inside an otherwise empty MsSysUserDTO,
            // sent with DoType D.
            MsSysUserDTO msSysUserDTO = new MsSysUserDTO();
            msSysUserDTO.setUserId(userId);
            msOperateUserRequest.setUserInfo(msSysUserDTO);
            //服务调用
            msOperateUserResponse = userBusiness.operateUser(msOperateUserRequest, MsDoBase.DoTypeEnum.D);
            if (msOperateUserResponse == null || msOperateUserResponse.getCode() == UCenterAppConstant.ErrorCode.Fail) {
                operateUserResponse.setCode(BssAppConstant.ErrorCode.Fail);
                operateUserResponse.setMessage(UCenterAppConstant.ErrorCodeMsg.OperateUserException);
                return operateUserResponse;
            }
        } catch (Exception ex) {
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        }
        return ModelCopier.CopyModel(msOperateUserResponse, CommonObjectResponse.class);
    }

    /**
     * account存在判断
     *
     * @param loginType  登录方式
     * @param userDTO    对象
     * @param failedList 失败人员
     */
    private Long accountStatus(int loginType, SysUserDTO userDTO, List<String> failedList) {
        // Starts as AccountStatus.Error, which is returned when the account service gives no
        // reply. In that case the name is added to failedList here, and activate only skips the
        // user without adding it again.
        Long result = UCenterAppConstant.AccountStatus.Error;
        MsGetAccountDetailRequest msGetAccountDetailRequest = new MsGetAccountDetailRequest();
        // The account is searched by phone or by email depending on loginType; for any other type
        // neither field is set before the lookup.
        if (UCenterAppConstant.LoginType.Phone.intValue() == loginType) {
            msGetAccountDetailRequest.setTelPhone(userDTO.getUserPhone());
        } else if (UCenterAppConstant.LoginType.Email.intValue() == loginType) {
            msGetAccountDetailRequest.setEmail(userDTO.getUserEmailAddr());
        }
        MsGetAccountDetailResponse msGetAccountDetailResponse = accountBusiness.getAccountDetail(msGetAccountDetailRequest);
        if (msGetAccountDetailResponse == null) {
            failedList.add(userDTO.getUserName());
            return result;
        }
        // A found account returns its real id, which activate passes to operateExisteAccount as
        // the id to link. The sentinel values therefore share the Long with real account ids.
        if (null != msGetAccountDetailResponse.getResult()) {
            result = msGetAccountDetailResponse.getResult().getAccountId();
        } else {
            result = UCenterAppConstant.AccountStatus.DataEmpty;
        }
        return result;
    }

    /**
     * account已存在
     *
     * @param accountStatus account
     * @param userDTO       用户对象
     * @param failedList    失败人员
     * @param loginType     登录方式
     * @param groupName     租户名称
     * @param successList   成功人员
     * @param request       对象
     */
    public void operateExisteAccount(Long accountStatus, SysUserDTO userDTO, List<String> failedList, int loginType, String groupName, List<String> successList, ActivateRequest request) {
        // Two updates run in order: the user is first linked to the existing account, then the
        // same DTO with activeStatus set is sent again. Each failure logs, adds the name to
        // failedList and returns, so a user can be left linked but not active.
        MsOperateUserRequest msOperateUserRequest = new MsOperateUserRequest();
        MsSysUserDTO msSysUserDTO = ModelCopier.CopyModel(userDTO, MsSysUserDTO.class, false);
        msSysUserDTO.setAccountId(accountStatus);
        msOperateUserRequest.setUserInfo(msSysUserDTO);
        //服务调用
        MsOperateUserResponse msOperateUserResponse = userBusiness.operateUser(msOperateUserRequest, MsDoBase.DoTypeEnum.U);
        if (null == msOperateUserResponse) {
            logger.error("调用UCenter微服务失败" + userDTO.getUserName());
            failedList.add(userDTO.getUserName());
            return;
        }
        if (msOperateUserResponse.getCode().intValue() != UCenterAppConstant.ErrorCode.Success) {
            logger.error("account与user关联失败" + msOperateUserResponse.getMessage());
            failedList.add(userDTO.getUserName());
            return;
        }
        //修改User激活状态
        msSysUserDTO.setActiveStatus(StringHelp.safeStringToInt(UCenterAppConstant.ActiveStatus.active));
        // ActiveStatus.active is a string constant, converted to int with safeStringToInt before
        // it is set on the DTO.
        msOperateUserRequest.setUserInfo(msSysUserDTO);
        //服务调用
        MsOperateUserResponse msResponse = userBusiness.operateUser(msOperateUserRequest, MsDoBase.DoTypeEnum.U);
        if (null == msResponse) {
            logger.error("调用UCenter微服务失败" + userDTO.getUserName());
            failedList.add(userDTO.getUserName());
            return;
        }
        if (msResponse.getCode().intValue() != UCenterAppConstant.ErrorCode.Success) {
            logger.error("修改激活状态失败" + msResponse.getMessage());
            failedList.add(userDTO.getUserName());
            return;
        }
        successList.add(userDTO.getUserName());
    }

    /**
     * Records the user as a success at once. No account, link or user update is made on this path.
     */
    public void operateActivationLink(SysUserDTO userDTO, List<String> failedList, int loginType, String groupName, List<String> successList) {
        successList.add(userDTO.getUserName());
    }

    /**
     * account 不存在情况
     *
     * @param userDTO     用户对象
     * @param failedList  失败人员
     * @param loginType   登录方式
     * @param groupName   租户名称
     * @param successList 成功人员
     * @param request     对象
     */
    public void operateActivateAccount(SysUserDTO userDTO, List<String> failedList, int loginType, String groupName, List<String> successList, ActivateRequest request) {
        //新建account
        MsOperateAccountRequest msOperateAccountRequest = new MsOperateAccountRequest();
        // The new account uses the contact field that matches loginType; any type other than Phone
        // falls through to email.
        MsSysSassAccountDTO msSassAccountDTO = new MsSysSassAccountDTO();
        if (UCenterAppConstant.LoginType.Phone.intValue() == loginType) {
            msSassAccountDTO.setTelPhone(userDTO.getUserPhone());
        } else {
            msSassAccountDTO.setEmail(userDTO.getUserEmailAddr());
        }
        msSassAccountDTO.setLoginType(loginType);
        //随机生成6位密码
        String password = RandomHelp.getStringRandom(6);
        //密码MD5加密
        String passwordMd5 = MD5Help.encode(password);
        // Only the MD5 hash of the random 6-character password is stored; this method neither
        // returns nor keeps the plain text.
        msSassAccountDTO.setPassword(passwordMd5);
        msOperateAccountRequest.setAccountInfo(msSassAccountDTO);
        //服务调用
        MsOperateAccountResponse msOperateAccountResponse = accountBusiness.operateAccount(msOperateAccountRequest, MsDoIU.DoTypeEnum.I);
        // A null reply or any non-success code stops this user before a link is attempted.
        if (null == msOperateAccountResponse || UCenterAppConstant.ErrorCode.Success != msOperateAccountResponse.getCode().intValue()) {
            logger.error("新建账号失败");
            failedList.add(userDTO.getUserName());
            return;
        }
        //account与User关联
        MsOperateUserRequest msOperateUserRequest = new MsOperateUserRequest();
        // The account id from the insert reply is linked to the user. activeStatus is then set on
        // the same DTO and a second update is sent, as in operateExisteAccount.
        MsSysUserDTO msSysUserDTO = ModelCopier.CopyModel(userDTO, MsSysUserDTO.class, false);
        msSysUserDTO.setAccountId(msOperateAccountResponse.getResult());
        msOperateUserRequest.setUserInfo(msSysUserDTO);
        //服务调用
        MsOperateUserResponse msOperateUserResponse = userBusiness.operateUser(msOperateUserRequest, MsDoBase.DoTypeEnum.U);
        if (null == msOperateUserResponse) {
            logger.error("调用UCenter微服务失败" + userDTO.getUserName());
            failedList.add(userDTO.getUserName());
            return;
        }
        if (msOperateUserResponse.getCode().intValue() != UCenterAppConstant.ErrorCode.Success) {
            logger.error("account与user关联失败" + msOperateUserResponse.getMessage());
            failedList.add(userDTO.getUserName());
            return;
        }
        //修改User激活状态
        msSysUserDTO.setActiveStatus(StringHelp.safeStringToInt(UCenterAppConstant.ActiveStatus.active));
        msOperateUserRequest.setUserInfo(msSysUserDTO);
        //服务调用
        MsOperateUserResponse msResponse = userBusiness.operateUser(msOperateUserRequest, MsDoBase.DoTypeEnum.U);
        // A null reply and a non-success code both put the name in failedList; only a Success code
        // records it in successList.
        if (null != msResponse && msResponse.getCode().intValue() == UCenterAppConstant.ErrorCode.Success) {
            logger.error("修改激活状态失败" + userDTO.getUserName());
            successList.add(userDTO.getUserName());
        } else {
            failedList.add(userDTO.getUserName());
        }

    }

    /**
     * 检查新增用户信息
     */
    private void checkUserAdd(SysUserRequest request) {
        // Preconditions.checkArgument throws IllegalArgumentException with the given message at
        // the first empty field, so each call reports at most one missing field.
        Preconditions.checkArgument( StringUtils.isNotEmpty(request.getUserName()), "姓名不能为空");
        Preconditions.checkArgument( StringUtils.isNotEmpty(request.getUserPhone()), "手机号码不能为空");
        Preconditions.checkArgument( StringUtils.isNotEmpty(request.getUserEmailAddr()), "邮箱不能为空");
        Preconditions.checkArgument( StringUtils.isNotEmpty(request.getAccountNum()), "账号不能为空");
        // 2 检查name,phone,email唯一性
        MsCheckUserRequest checkUserRequest = JsonHelp.copy(request, MsCheckUserRequest.class);
        // The request is converted into MsCheckUserRequest by a JSON copy and scoped to the
        // session tenant. A null reply passes; any non-success code is thrown as a
        // RuntimeException carrying the service message.
        checkUserRequest.setTenantId(super.getTenantId());
        MsCheckUserResponse msCheckUserResponse = userBusiness.checkUser(checkUserRequest);
        if (msCheckUserResponse != null && !msCheckUserResponse.getCode().equals(UCenterAppConstant.ErrorCode.Success)) {
            throw new RuntimeException(msCheckUserResponse.getMessage());
        }
    }

    /**
     * 新增用户
     */
    private MsOperateUserResponse createUser(SysUserRequest request, Long accountId) {
        MsOperateUserRequest msOperateUserRequest = new MsOperateUserRequest();
        // Builds the insert from org relations, role ids and the JSON-serialised extension
        // attribute, the same way modify builds its update, plus the given account id.
        List<MsSysOrgUserRelDTO> msSysOrgUserRelDTOS = ModelCopier.CopyList(request.getUserOrgDTOs(), MsSysOrgUserRelDTO.class);
        msOperateUserRequest.setUserOrgDTOs(msSysOrgUserRelDTOS);
        msOperateUserRequest.setRoleIds(request.getRoleId());
        String businessExtensAttribute = request.getBusinessExtensionAttribute() != null
                ? JsonUtils.toJson(request.getBusinessExtensionAttribute()) : null;
        MsSysUserDTO msSysUserDTO = ModelCopier.CopyModel(request, MsSysUserDTO.class, false);
        msSysUserDTO.setTenantId(super.getTenantId());
        msSysUserDTO.setAccountId(accountId);
        msSysUserDTO.setStatus(UCenterAppConstant.UserValidStatus.status_enabled); // 有效
        msSysUserDTO.setActiveStatus(UCenterAppConstant.UserValidStatus.active_status_success); // 已激活，不需要去手动激活
        msSysUserDTO.setBusinessExtensionAttribute(businessExtensAttribute);
        msOperateUserRequest.setUserInfo(msSysUserDTO);
        //服务调用
        MsOperateUserResponse msOperateUserResponse = userBusiness.operateUser(msOperateUserRequest, MsDoBase.DoTypeEnum.I);
        // A null reply or a Fail code throws. The message falls back to fixed text when there is
        // no reply to read it from.
        if (msOperateUserResponse == null || msOperateUserResponse.getCode() == UCenterAppConstant.ErrorCode.Fail) {
            throw new RuntimeException(msOperateUserResponse == null ? "系统异常，创建用户失败" : msOperateUserResponse.getMessage());
        }
        return msOperateUserResponse;
    }

    /**
     * 新建用户账号
     *
     * @param request 对象
     * @return 账号id
     */
    private Long createAccount(SysUserRequest request) {
        // The account gets a random 8-character password encoded with PasswordUtils rather than
        // the MD5Help used on the activation paths; the plain password is not returned.
        String password = RandomHelp.getStringRandom(8);
        String encodePassword = PasswordUtils.encode(password);
        MsOperateAccountRequest msOperateAccountRequest = new MsOperateAccountRequest();
        MsSysSassAccountDTO msSysSassAccountDTO = new MsSysSassAccountDTO();
        msSysSassAccountDTO.setEmail(request.getUserEmailAddr());
        msSysSassAccountDTO.setTelPhone(request.getUserPhone());
        msSysSassAccountDTO.setPassword(encodePassword);
        msOperateAccountRequest.setAccountInfo(msSysSassAccountDTO);
        MsOperateAccountResponse msOperateAccountResponse = accountBusiness.operateAccount(msOperateAccountRequest, MsDoIU.DoTypeEnum.I);
        if (null == msOperateAccountResponse) {
            throw new RuntimeException("系统异常，创建用户账号失败");
        }
        // Any code other than Fail counts as success, and the result, the new account id, is
        // returned.
        if (msOperateAccountResponse.getCode() == UCenterAppConstant.ErrorCode.Fail) {
            throw new RuntimeException("创建用户账号失败：" + msOperateAccountResponse.getMessage());
        } else {
            return msOperateAccountResponse.getResult();
        }
    }

    /**
     * Gathers the options for business permissions: invoice types, plus the current tenant's
     * printing devices and invoicing terminals from DeviceQueryBusiness. The extension attribute
     * is an empty string. Code is always Success with message "ok", and exceptions from the device
     * queries propagate to the caller.
     */
    public GetBusinessAuthorityResponse getBusinessAuthority() {

        GetBusinessAuthorityResponse response = new GetBusinessAuthorityResponse();
        BusinessAuthorityModel model = new BusinessAuthorityModel();
        model.setBusinessExtensionAttribute("");
        model.setInvoiceType(deviceQueryBusiness.getInvoiceType());
        model.setPrintingEquipment(deviceQueryBusiness.getDeviceList(super.getTenantId()));
        model.setTicketOpeningTerminal(deviceQueryBusiness.getTerminal(super.getTenantId()));
        response.setCode(BssAppConstant.ErrorCode.Success);
        response.setMessage("ok");
        response.setResult(model);

        return response;
    }

}
