/*
 * Exposes the organization-structure endpoints declared by OrgsApi and delegates each one to the
 * injected OrgProcess, which does all lookups and changes. Most methods return the process result
 * unchanged. The detail and tree endpoints first copy the result into their own response types.
 * Enable and disable share one status-change call and pass different OrgStatus constants. The only
 * logic kept here is the login check for the current-user endpoint, which reads the caller from
 * UserInfoHolder and passes its id and tenant id on.
 */
package com.calnelor.ucenter.app.controller.orgstruct;

import com.calnelor.tenantsecurity.domain.IAuthorizedUser;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.ucenter.app.api.OrgsApi;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.config.annotation.ApiV1UCenter;
import com.calnelor.ucenter.app.controller.orgstruct.process.OrgProcess;
import com.calnelor.ucenter.app.exception.UserCenterAppException;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetOrgInfoResponse;
import com.calnelor.ucenter.app.model.GetOrgListRequest;
import com.calnelor.ucenter.app.model.GetOrgSelectListRequest;
import com.calnelor.ucenter.app.model.GetUserOrgAndCompanylistResponse;
import com.calnelor.ucenter.app.model.GetUserOrglistRequest;
import com.calnelor.ucenter.app.model.GetUserOrglistResponse;
import com.calnelor.ucenter.app.model.OrgAddRequest;
import com.calnelor.ucenter.app.model.OrgCheckNameRequest;
import com.calnelor.ucenter.app.model.OrgModifyRequest;
import com.calnelor.ucenter.app.model.OrgMoveNodeRequest;
import com.calnelor.ucenter.app.model.OrgTreeRequest;
import com.calnelor.ucenter.app.model.OrgTreeResponse;
import com.calnelor.zeus.basecommon.help.JsonHelp;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 组织机构管理
 *
 */
@ApiV1UCenter
public class OrgController implements OrgsApi{

    /**
     * This is the only collaborator for every endpoint, and Spring injects it, so the controller
     * must be created by the container for this field to be set.
     */
    @Autowired
    private OrgProcess orgProcess;

    /**
     * 组织机构详情
     */
    @Override
    public GetOrgInfoResponse getOrgDetail(@PathVariable("orgId") Long orgId) {
        // ModelCopier maps the process result onto a new GetOrgInfoResponse, because the process
        // returns a different type from the one the API declares.
        return ModelCopier.CopyModel(orgProcess.getOrgDetail(orgId), GetOrgInfoResponse.class);
    }

    /**
     * 查询组织机构列表
     */
    @Override
    public CommonObjectResponse getOrgList(GetOrgListRequest request) {
        return orgProcess.getOrgList(request);
    }

    /**
     * 查询组织机构下拉列表
     */
    @Override
    public CommonObjectResponse getOrgSelectList(GetOrgSelectListRequest request) {
        return orgProcess.getOrgSelectList(request);
    }

    /**
     * 根据用户id获取组织机构列表
     */
    @Override
    public GetUserOrglistResponse getUserOrglist(@PathVariable("userId") Long userId,GetUserOrglistRequest request) {
        return orgProcess.getUserOrglist(userId,request);
    }

    /**
     * 新增组织机构
     */
    @Override
    public CommonObjectResponse orgAdd(@RequestBody OrgAddRequest request) {
        return orgProcess.orgAdd(request);
    }

    /**
     * 启用组织机构
     */
    @Override
    public CommonObjectResponse enableOrg(@PathVariable("orgId") Long orgId) {
        // Enabling and disabling differ only in the status constant passed, so any check on orgId
        // happens inside OrgProcess.
        return orgProcess.orgChangeStatus(orgId, UCenterAppConstant.OrgStatus.Valid);
    }

    /**
     * 禁用组织机构
     */
    @Override
    public CommonObjectResponse disableOrg(@PathVariable("orgId") Long orgId) {
        return orgProcess.orgChangeStatus(orgId, UCenterAppConstant.OrgStatus.Invalid);
    }

    /**
     * 检查名称是否重复
     */
    @Override
    public CommonObjectResponse orgCheckName(OrgCheckNameRequest request) {
        return orgProcess.orgCheckName(request);
    }

    /**
     * 修改组织机构
     */
    @Override
    public CommonObjectResponse orgModify(@PathVariable("orgId") Long orgId, @RequestBody OrgModifyRequest request) {
        return orgProcess.orgModify(orgId, request);
    }

    /**
     * 移动元素
     */
    @Override
    public CommonObjectResponse orgMoveNode(@RequestBody OrgMoveNodeRequest request) {
        return orgProcess.orgMoveNode(request);
    }

    /**
     * 查询组织及以下子节点
     */
    @Override
    public OrgTreeResponse orgTree(OrgTreeRequest request) {
        // JsonHelp.copy turns the tree result from the process into OrgTreeResponse, while the
        // detail endpoint uses ModelCopier for the same kind of conversion.
        return JsonHelp.copy(orgProcess.orgTree(request),OrgTreeResponse.class);
    }

    /**
     * 查询当前用户所属组织机构和公司
     */
    @Override
    public GetUserOrgAndCompanylistResponse getUserOrgAndCompanyList() {
        // The current caller comes from UserInfoHolder, which can hold null when no user is bound
        // to the request.
        IAuthorizedUser authorizedUser = UserInfoHolder.get();

        // A missing user, or an id of zero or less, counts as not logged in and fails with
        // ErrorCode.Fail before any lookup; for example, an id of 0 throws here.
        if (authorizedUser == null || authorizedUser.getId() <= 0L) {
            throw new UserCenterAppException(UCenterAppConstant.ErrorCode.Fail, "请登录后再访问");
        }
        // The tenant id is taken from the same authorized user and passed alongside the user id.
        return orgProcess.getUserOrgAndCompanyList(authorizedUser.getId(),authorizedUser.getTenantId());
    }
}
