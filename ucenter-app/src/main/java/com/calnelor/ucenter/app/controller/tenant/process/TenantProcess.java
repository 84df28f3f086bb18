/*
 * Registers a new tenant end to end. It validates the request, refuses a tenant name, email or
 * phone already in use, and creates the tenant in BSS. It then creates, in UCenter, a login
 * account, a super administrator user bound to that account and tenant, the tenant's role resource
 * set, the user's link to the super role, and a root organization named after the tenant. Later
 * steps need ids from earlier ones (tenant id, account id, user id), so the order cannot change.
 * The first failure returns an error response, and a finally block deletes only the BSS tenant
 * when one was created but no result was set.
 */
package com.calnelor.ucenter.app.controller.tenant.process;

import com.calnelor.bss.client.model.MsBssTenantDTO;
import com.calnelor.bss.client.model.MsBssTenantDTOExt;
import com.calnelor.bss.client.model.MsDoIUSD;
import com.calnelor.bss.client.model.MsOperateTenantRequest;
import com.calnelor.bss.client.model.MsOperateTenantResponse;
import com.calnelor.ucenter.app.business.bss.TenantBusiness;
import com.calnelor.ucenter.app.business.ucenter.AccountBusiness;
import com.calnelor.ucenter.app.business.ucenter.OrgBusiness;
import com.calnelor.ucenter.app.business.ucenter.RoleResourcesetBusiness;
import com.calnelor.ucenter.app.business.ucenter.RoleUserRelBusiness;
import com.calnelor.ucenter.app.business.ucenter.UserBusiness;
import com.calnelor.ucenter.app.common.commonUtils.PasswordUtils;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.controller.tenant.service.TenantService;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.TenantAddRequest;
import com.calnelor.ucenter.client.model.MsDoBase;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsDoIUSNFD;
import com.calnelor.ucenter.client.model.MsGetAccountDetailRequest;
import com.calnelor.ucenter.client.model.MsOperateAccountRequest;
import com.calnelor.ucenter.client.model.MsOperateAccountResponse;
import com.calnelor.ucenter.client.model.MsOperateOrgStructRequest;
import com.calnelor.ucenter.client.model.MsOperateOrgStructResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleUserRelResponse;
import com.calnelor.ucenter.client.model.MsOperateUserRequest;
import com.calnelor.ucenter.client.model.MsOperateUserResponse;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTO;
import com.calnelor.ucenter.client.model.MsSysSassAccountDTO;
import com.calnelor.ucenter.client.model.MsSysUserDTO;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TenantProcess extends BaseProcess {

    @Autowired
    private TenantService tenantService;

    @Autowired
    private TenantBusiness tenantBusiness;

    @Autowired
    private RoleResourcesetBusiness roleResourcesetBusiness;

    @Autowired
    private OrgBusiness orgBusiness;

    @Autowired
    private UserBusiness userBusiness;

    @Autowired
    private AccountBusiness accountBusiness;

    @Autowired
    private RoleUserRelBusiness roleUserRelBusiness;

    /**
     * On success the result is the new tenant id as returned by BSS. tenantId is declared outside
     * the try so the finally block can tell whether the BSS tenant already exists.
     */
    public CommonObjectResponse tenantAdd(TenantAddRequest request) {
        CommonObjectResponse response = new CommonObjectResponse();
        String tenantId = null;
        try {

            //校验参数
            List<String> errMaps = tenantService.checkTenantAddRequest(request);
            // Only the first validation message is reported, even when several checks fail.
            if (!errMaps.isEmpty()) {
                return super.setErrorMsg(response, errMaps.get(0));
            }

            //判断租户名称是否重复
            MsBssTenantDTOExt msBssTenantDTOExt = tenantBusiness.getTenantByName(request.getTenantName());
            if (null != msBssTenantDTOExt) {
                return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.NameExists);
            }

            //判断邮箱和手机号
            String errorMsg = checkEmailPhone(request.getEmail(), request.getMobile());
            // checkEmailPhone returns an empty string when both values are free, and any other
            // string is the message to show.
            if (StringUtils.isNotEmpty(errorMsg)) {
                return super.setErrorMsg(response, errorMsg);
            }

            //拼装tenantDto
            MsBssTenantDTO msBssTenantDTO = ModelCopier.CopyModelNew(request, MsBssTenantDTO.class);

            //调用BSS创建接口
            MsOperateTenantRequest msRequest = new MsOperateTenantRequest();
            msRequest.setTenantInfo(msBssTenantDTO);
            // This is an insert call. Both a null response and the Fail code count as failure, and
            // at these returns tenantId is still null, so the finally block has nothing to delete.
            MsOperateTenantResponse msOperateTenantResponse = tenantBusiness.operateTenant(msRequest, MsDoIUSD.DoTypeEnum.I);
            if (msOperateTenantResponse == null) {
                return super.setErrorMsg(response, "系统异常");
            } else {
                if (msOperateTenantResponse.getCode() == BssAppConstant.ErrorCode.Fail) {
                    return super.setErrorMsg(response, "租户创建失败：" + msOperateTenantResponse.getMessage());
                }
            }
            // From here on tenantId is set. Any early return or exception below leaves the
            // response's result null, and that makes the finally block delete this tenant.
            tenantId = msOperateTenantResponse.getResult();

            //调用UCenter创建接口，账户，用户，权限，组织结构
            //账号
            MsOperateAccountRequest msOperateAccountRequest = new MsOperateAccountRequest();
            MsSysSassAccountDTO msSysSassAccountDTO = new MsSysSassAccountDTO();
            msSysSassAccountDTO.setEmail(request.getEmail());
            msSysSassAccountDTO.setTelPhone(request.getMobile());
            msSysSassAccountDTO.setPassword(PasswordUtils.encode(request.getPassword()));
            msOperateAccountRequest.setAccountInfo(msSysSassAccountDTO);
            MsOperateAccountResponse msOperateAccountResponse = accountBusiness.operateAccount(msOperateAccountRequest, MsDoIU.DoTypeEnum.I);
            if (null == msOperateAccountResponse) {
                return super.setErrorMsg(response, "系统异常");
            } else {
                if (msOperateAccountResponse.getCode() == UCenterAppConstant.ErrorCode.Fail) {
                    return super.setErrorMsg(response, "租户创建失败：" + msOperateAccountResponse.getMessage());
                }
            }
            // The account id ties the administrator user created next to this login.
            Long accountId = msOperateAccountResponse.getResult();

            //用户
            MsOperateUserRequest userRequest = new MsOperateUserRequest();
            MsSysUserDTO msSysUserDTO = new MsSysUserDTO();
            msSysUserDTO.setUserName("超级管理员");
            // BSS returns the tenant id as a string, and it is converted to a Long here and again
            // in every later step that needs it.
            msSysUserDTO.setTenantId(StringHelp.safeStringToLong(tenantId));
            msSysUserDTO.setAccountId(accountId);
            msSysUserDTO.setActiveStatus(1);
            msSysUserDTO.setStatus(1);
            userRequest.setUserInfo(msSysUserDTO);
            MsOperateUserResponse msOperateUserResponse = userBusiness.operateUser(userRequest, MsDoBase.DoTypeEnum.I);
            if (null == msOperateUserResponse) {
                return super.setErrorMsg(response, "系统异常");
            } else {
                if (msOperateUserResponse.getCode() == UCenterAppConstant.ErrorCode.Fail) {
                    return super.setErrorMsg(response, "租户创建失败：" + msOperateUserResponse.getMessage());
                }
            }

            //角色资源集合
            MsOperateRoleResourcesetRequest msRoleResourcesetRequest = new MsOperateRoleResourcesetRequest();
            // Only the tenant id is set on this request.
            msRoleResourcesetRequest.setTenantId(StringHelp.safeStringToLong(tenantId));
            MsOperateRoleResourcesetResponse msOperateRoleResourcesetResponse = roleResourcesetBusiness.saveRoleResourceset(msRoleResourcesetRequest, MsDoBase.DoTypeEnum.I);
            if (msOperateRoleResourcesetResponse == null) {
                return super.setErrorMsg(response, "系统异常");
            }
            else {
                if (msOperateRoleResourcesetResponse.getCode() == UCenterAppConstant.ErrorCode.Fail) {
                    return super.setErrorMsg(response, "租户创建失败：" + msOperateRoleResourcesetResponse.getMessage());
                }
            }

            //用户角色关联关系
            MsOperateRoleUserRelRequest msOperateRoleUserRelRequest = new MsOperateRoleUserRelRequest();
            // The user id returned by operateUser and the fixed super role id give the new
            // administrator the super role within this tenant.
            msOperateRoleUserRelRequest.setUserId(msOperateUserResponse.getResult());
            msOperateRoleUserRelRequest.setTenantId(StringHelp.safeStringToLong(tenantId));
            msOperateRoleUserRelRequest.setRoleIds(Collections.singletonList(UCenterAppConstant.SuperRole.superRoleId));
            MsOperateRoleUserRelResponse msOperateRoleUserRelResponse = roleUserRelBusiness.operateRoleUserRel(msOperateRoleUserRelRequest, MsDoID.DoTypeEnum.I);
            if (msOperateRoleUserRelResponse == null) {
                return super.setErrorMsg(response, "系统异常");
            } else {
                // The earlier steps reject only the Fail code. This step and the organization step
                // instead treat any code other than Success as failure.
                if (msOperateRoleUserRelResponse.getCode() != UCenterAppConstant.ErrorCode.Success) {
                    return super.setErrorMsg(response, "租户创建失败：" + msOperateRoleUserRelResponse.getMessage());
                }
            }

            //组织结构
            MsOperateOrgStructRequest orgGequest = new MsOperateOrgStructRequest();
            // The root organization takes the tenant name, and constructOrgDto fills the other
            // fields with fixed values.
            orgGequest.setOrgStructInfo(constructOrgDto(tenantId, request.getTenantName()));
            MsOperateOrgStructResponse orgResponse = orgBusiness.operateOrgStruct(orgGequest, MsDoIUSNFD.DoTypeEnum.I);
            if (orgResponse == null) {
                return super.setErrorMsg(response, "系统异常");
            } else {
                if (orgResponse.getCode() != UCenterAppConstant.ErrorCode.Success) {
                    return super.setErrorMsg(response, "租户创建失败：" + orgResponse.getMessage());
                }
            }

            // The finally block reads the result to tell success from failure, so it must be set
            // before returning. Without it, a fully created tenant would be deleted.
            response.setResult(tenantId);
            return response;
        } catch (Exception ex) {
            // This returns a separate error object, so the local response keeps a null result. If
            // the tenant was already created, the finally block still rolls it back.
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(), ex.getMessage());
        } finally {
            //租户已创建而后续失败时删除租户，名称可再次使用
            if (tenantId != null && response.getResult() == null) {
                MsBssTenantDTO created = new MsBssTenantDTO();
                created.setTenantId(StringHelp.safeStringToLong(tenantId));
                MsOperateTenantRequest deleteRequest = new MsOperateTenantRequest();
                deleteRequest.setTenantInfo(created);
                tenantBusiness.operateTenant(deleteRequest, MsDoIUSD.DoTypeEnum.D);
            }
        }
    }

    /**
     * Returns the error text for the first clash, with email checked before phone, or an empty
     * string when neither is taken. The email lookup is skipped for an empty email, but the phone
     * lookup always runs. A clash needs exact equality with the matching stored field, because the
     * same lookup serves both email and phone.
     */
    public String checkEmailPhone(String email, String phone) {
        if (StringUtils.isNotEmpty(email)) {
            MsSysSassAccountDTO emailAccount = getAccountByEmailOrPhone(email);
            if (emailAccount != null && StringUtils.equals(emailAccount.getEmail(), email)) {
                return "邮箱" + BssAppConstant.ErrorCodeMsg.NameExists;
            }
        }
        MsSysSassAccountDTO phoneAccount = getAccountByEmailOrPhone(phone);
        if (phoneAccount != null && StringUtils.equals(phoneAccount.getTelPhone(), phone)) {
            return "手机号码" + BssAppConstant.ErrorCodeMsg.NameExists;
        }

        return "";
    }

    /**
     * Wraps the value in a detail request and returns whatever accountBusiness.getAccount gives
     * back. Both callers treat null as no matching account.
     */
    private MsSysSassAccountDTO getAccountByEmailOrPhone(String emailOrPhone) {
        MsGetAccountDetailRequest msGetAccountDetailRequest = new MsGetAccountDetailRequest();
        msGetAccountDetailRequest.setEmailOrPhone(emailOrPhone);
        return accountBusiness.getAccount(msGetAccountDetailRequest);
    }

    /**
     * Builds the root organization of a new tenant. It uses the tenant name as organization name
     * and fixed values for the rest: parent, company, level and type 0, an empty code, and status
     * and audit status 1.
     */
    public MsSysOrgStructDTO constructOrgDto(String tenantId, String tenantName) {
        MsSysOrgStructDTO orgStructInfo = new MsSysOrgStructDTO();
        orgStructInfo.setTenantId(StringHelp.safeStringToLong(tenantId));
        orgStructInfo.setOrgName(tenantName);
        orgStructInfo.setOrgCode("");
        orgStructInfo.setCompanyId(0L);
        orgStructInfo.setParentId(0L);
        orgStructInfo.setOrgLevel(0);
        orgStructInfo.setOrgType(0);
        orgStructInfo.setOrgDesc("创建租户时创建组织");
        orgStructInfo.setStatus(1);
        orgStructInfo.setAuditStatus(1);
        return orgStructInfo;
    }

}
