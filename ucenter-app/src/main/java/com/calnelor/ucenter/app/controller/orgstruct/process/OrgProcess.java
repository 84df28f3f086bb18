/*
 * Handles org-structure requests for the current tenant: reading one org, lists and trees, and
 * adding, renaming, moving, enabling or disabling org nodes and checking names. Write methods
 * validate input, run private checks that look up related orgs through OrgBusiness, then send an
 * insert, update, status or move operation and turn the reply into a response. Most checks report
 * failure by writing an error code and message into the response they are given, so callers must
 * read that code after each check before going on. Company-type orgs also keep a company
 * application in step, and renaming the tenant's root org renames the tenant.
 */
package com.calnelor.ucenter.app.controller.orgstruct.process;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.calnelor.bss.client.model.MsBssCompanyApplyDTO;
import com.calnelor.bss.client.model.MsBssTenantDTO;
import com.calnelor.bss.client.model.MsBssTenantDTOExt;
import com.calnelor.bss.client.model.MsCompanyDtoExt;
import com.calnelor.bss.client.model.MsDoBase;
import com.calnelor.bss.client.model.MsDoIUSD;
import com.calnelor.bss.client.model.MsGetCompanyApplyDetailRequest;
import com.calnelor.bss.client.model.MsGetCompanyDetailRequest;
import com.calnelor.bss.client.model.MsGetCompanyDetailResponse;
import com.calnelor.bss.client.model.MsGetCompanyListRequest;
import com.calnelor.bss.client.model.MsGetTenantDetailRequest;
import com.calnelor.bss.client.model.MsOperateCompanyApplyRequest;
import com.calnelor.bss.client.model.MsOperateCompanyApplyResponse;
import com.calnelor.bss.client.model.MsOperateTenantRequest;
import com.calnelor.bss.client.model.MsOperateTenantResponse;
import com.calnelor.tenantsecurity.domain.Org;
import com.calnelor.ucenter.app.business.bss.CompanyApplyBusiness;
import com.calnelor.ucenter.app.business.bss.CompanyBusiness;
import com.calnelor.ucenter.app.business.bss.TenantBusiness;
import com.calnelor.ucenter.app.business.ucenter.OrgBusiness;
import com.calnelor.ucenter.app.business.ucenter.OrgUserRelBusiness;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.controller.orgstruct.model.BssCompanyModel;
import com.calnelor.ucenter.app.controller.orgstruct.model.OrgModel;
import com.calnelor.ucenter.app.controller.orgstruct.model.OrgSelectModel;
import com.calnelor.ucenter.app.controller.orgstruct.service.OrgService;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.app.model.GetOrgListRequest;
import com.calnelor.ucenter.app.model.GetOrgSelectListRequest;
import com.calnelor.ucenter.app.model.GetUserOrgAndCompanylistResponse;
import com.calnelor.ucenter.app.model.GetUserOrglistRequest;
import com.calnelor.ucenter.app.model.GetUserOrglistResponse;
import com.calnelor.ucenter.app.model.OrgAddRequest;
import com.calnelor.ucenter.app.model.OrgCheckNameRequest;
import com.calnelor.ucenter.app.model.OrgCompanyApplyModel;
import com.calnelor.ucenter.app.model.OrgModelDetail;
import com.calnelor.ucenter.app.model.OrgModifyRequest;
import com.calnelor.ucenter.app.model.OrgMoveNodeRequest;
import com.calnelor.ucenter.app.model.OrgTreeRequest;
import com.calnelor.ucenter.client.model.MsDoIUSNFD;
import com.calnelor.ucenter.client.model.MsGetOrgStructDetailRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructListResponse;
import com.calnelor.ucenter.client.model.MsGetOrgStructTreeRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructTreeResponse;
import com.calnelor.ucenter.client.model.MsGetOrgUserRelListRequest;
import com.calnelor.ucenter.client.model.MsGetOrgUserRelListResponse;
import com.calnelor.ucenter.client.model.MsGetUserOrgStructListRequest;
import com.calnelor.ucenter.client.model.MsGetUserOrgStructListResponse;
import com.calnelor.ucenter.client.model.MsOperateOrgStructRequest;
import com.calnelor.ucenter.client.model.MsOperateOrgStructResponse;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTO;
import com.calnelor.ucenter.client.model.MsSysOrgStructDTOExt;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.entity.EntityHelp;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;
import com.calnelor.zeus.basecommon.model.ResultPage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Extends BaseProcess, which supplies the current tenant id and name, the logger, and the helpers
 * that stamp success or error codes onto a response. Most public methods catch every exception and
 * return an error response instead of throwing.
 */
@Service
public class OrgProcess extends BaseProcess {

    /**
     * Validates requests and builds remote requests. Each check method returns a list of messages,
     * and callers report only the first one.
     */
    @Autowired
    private OrgService orgService;

    /**
     * Reads and writes org nodes. getOrgDetail serves both as a lookup by id and, with name, code
     * or parent filled in, as a duplicate test where a non-null result means a match exists.
     */
    @Autowired
    private OrgBusiness orgBusiness;

    /**
     * Used only by getUserOrglist to read the user's org relations.
     */
    @Autowired
    private OrgUserRelBusiness orgUserRelBusiness;

    /**
     * Looks up a single company by id, name or tax number, and fetches companies in bulk for
     * getUserOrgAndCompanyList.
     */
    @Autowired
    private CompanyBusiness companyBusiness;

    /**
     * Reads and writes company application records, which are looked up by org id.
     */
    @Autowired
    private CompanyApplyBusiness companyApplyBusiness;

    /**
     * Reads and updates the tenant when the root org is renamed, and looks up a tenant by name to
     * catch name clashes.
     */
    @Autowired
    private TenantBusiness tenantBusiness;

    /**
     * Returns one org with its parent name, company fields and company application filled in. A
     * missing org and an org of another tenant are both reported as a success carrying an
     * empty-result message and no result, so other tenants' orgs are not exposed.
     */
    public CommonObjectResponse getOrgDetail(Long orgId) {
        CommonObjectResponse response = new CommonObjectResponse();
        try {
            // The service check returns messages for a bad id, and only the first is sent back.
            List<String> errMaps = orgService.checkOrgDetialRequest(orgId);
            if (!errMaps.isEmpty()) {
                return super.setErrorMsg(response, errMaps.get(0));
            }

            MsGetOrgStructDetailRequest detailRequest = new MsGetOrgStructDetailRequest();
            detailRequest.setOrgStructId(orgId);
            MsSysOrgStructDTO result = orgBusiness.getOrgDetail(ModelCopier.CopyModel(detailRequest,
                    MsGetOrgStructDetailRequest.class, false));

            // Objects.equals also covers a null tenant id on either side, which counts as a
            // mismatch unless both are null.
            if (result == null || !Objects.equals(result.getTenantId(), super.getTenantId())) {
                return super.setSucessMsg(response, ("\u7ec4\u7ec7\u673a\u6784" + BssAppConstant.ErrorCodeMsg.SelectDataEmpty));
            }

            OrgModelDetail res = ModelCopier.CopyModel(result, OrgModelDetail.class, false);

            // Order matters: company fields are first reset and filled from the bound company,
            // then the application step overwrites name, tax number, address and taxpayer type
            // whenever it finds an application or a passed company.
            constructCompanyDetailInit(res);

            constructCompanyApplyInit(StringHelp.safeToString(orgId), result, res);

            response.setResult(res);
            return response;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Frame 0 of the stack trace is getStackTrace itself, so frame 1 is this method, and
            // its name is what tryErrorResponse receives. The same pattern is used in the other
            // catch blocks.
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage());
        }
    }

    /**
     * Returns one page of the tenant's orgs as a ResultPage holding the remote total and the
     * copied rows. The tenant id is always forced to the logged-in tenant, whatever the request
     * carries.
     */
    public CommonObjectResponse getOrgList(GetOrgListRequest request) {

        CommonObjectResponse response = super.initListResponse();
        try {
            Long tenantId = super.getTenantId();
            if (tenantId == null) {
                return super.setErrorMsg(response, "\u79df\u6237id\u4e0d\u80fd\u4e3a\u7a7a");
            }
            MsGetOrgStructListRequest msRequest = ModelCopier.CopyModel(request,
                    MsGetOrgStructListRequest.class, true, false);
            msRequest.setTenantId(tenantId);

            // Only the exact string "1" turns on the count flag. Any other value, including "0",
            // leaves it unset.
            if (StringUtils.isNotEmpty(request.getQueryBelongToCountFlag()) && StringUtils.equals(request.getQueryBelongToCountFlag(), "1")) {
                msRequest.setQueryBelongToCountFlag(true);
            }

            MsGetOrgStructListResponse msResponse = orgBusiness.getOrgStructList(msRequest);

            // An empty list is a success with a message, so the caller gets the default list
            // result from initListResponse rather than an error.
            if (msResponse == null || CollectionUtils.isEmpty(msResponse.getResult())) {
                return super.setSucessMsg(response, ("\u7ec4\u7ec7" + BssAppConstant.ErrorCodeMsg.SelectDataEmpty));
            }

            List<OrgModel> res = ModelCopier.CopyList(msResponse.getResult(), OrgModel.class, false);

            ResultPage<OrgModel> resultPage = new ResultPage<OrgModel>(msResponse.getTotal(), res);
            response.setResult(resultPage);
            return response;
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage());
        }
    }

    /**
     * Lists orgs that may be offered for selection, optionally filtered by name and excluding a
     * given node. The tenant id is set last so it cannot be replaced by a copied request field.
     */
    public CommonObjectResponse getOrgSelectList(GetOrgSelectListRequest request) {

        CommonObjectResponse response = super.initListResponse();
        try {
            Long tenantId = super.getTenantId();
            if (tenantId == null) {
                return super.setErrorMsg(response, "\u79df\u6237id\u4e0d\u80fd\u4e3a\u7a7a");
            }

            MsGetOrgStructListRequest msRequest = ModelCopier.CopyModel(request,
                    MsGetOrgStructListRequest.class, true, false);

            if (StringUtils.isNotEmpty(request.getOrgStructId())) {
                // The request's org id is converted from a string and passed in the exclusion
                // field for that node.
                msRequest.setExcludeCurrAndSubsByOrgStructId(StringHelp.safeStringToLong(request.getOrgStructId()));
            }
            msRequest.setExcludeCompanyId(0L);

            if (StringUtils.isNotEmpty(request.getOrgName())) {
                // The user-entered name is sent in the combined code/name filter, not in an org
                // name field.
                msRequest.setOrgCodeName(request.getOrgName());
            }
            msRequest.setTenantId(tenantId);

            MsGetOrgStructListResponse msResponse = orgBusiness.getOrgStructList(msRequest);

            if (msResponse == null || CollectionUtils.isEmpty(msResponse.getResult())) {
                return super.setSucessMsg(response, ("\u7ec4\u7ec7" + BssAppConstant.ErrorCodeMsg.SelectDataEmpty));
            }

            List<OrgSelectModel> res = ModelCopier.CopyList(msResponse.getResult(), OrgSelectModel.class, false);

            ResultPage<OrgSelectModel> resultPage = new ResultPage<OrgSelectModel>(msResponse.getTotal(), res);
            // The response is rebuilt from the remote reply, so its code and message come from the
            // remote side. The page is then put back as the result.
            response = ModelCopier.CopyModel(msResponse, CommonObjectResponse.class);

            response.setResult(resultPage);
            return response;
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage());
        }
    }

    /**
     * Returns a map with "resultPage", holding the orgs filtered to this user, and "userOrgDTOs",
     * holding the user's org relations. The result is set only when both lookups return data; any
     * early return leaves it null.
     */
    public GetUserOrglistResponse getUserOrglist(Long userId, GetUserOrglistRequest request) {

        GetUserOrglistResponse response = new GetUserOrglistResponse();
        response.setResult(null);
        Map<String, Object> resultMaps = Maps.newHashMap();

        try {

            Long tenantId = super.getTenantId();
            if (tenantId == null) {

                // This response type is not a CommonObjectResponse, so code and message are set by
                // hand instead of through the BaseProcess helpers.
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage("\u79df\u6237id\u4e0d\u80fd\u4e3a\u7a7a");
                return response;
            }

            if (userId == null) {
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage(BssAppConstant.ErrorCodeMsg.UserIdIsNull);
                return response;
            }

            MsGetOrgStructListRequest msRequest = ModelCopier.CopyModel(request,
                    MsGetOrgStructListRequest.class, false);
            msRequest.setTenantId(tenantId);
            // The company exclusion is set to 0 and the user id is added, so the list is narrowed
            // to orgs linked to this user.
            msRequest.setExcludeCompanyId(0L);
            msRequest.setUserId(userId);

            MsGetOrgStructListResponse msResponse = orgBusiness.getOrgStructList(msRequest);

            if (msResponse == null || CollectionUtils.isEmpty(msResponse.getResult())) {
                response.setCode(BssAppConstant.ErrorCode.Success);
                response.setMessage(("\u7528\u6237\u4e0b\u7684\u7ec4\u7ec7" + BssAppConstant.ErrorCodeMsg.SelectDataEmpty));
                return response;
            }

            List<OrgModel> res = ModelCopier.CopyList(msResponse.getResult(), OrgModel.class, false);

            ResultPage<OrgModel> resultPage = new ResultPage<OrgModel>(msResponse.getTotal(), res);
            resultMaps.put("resultPage", resultPage);

            MsGetOrgUserRelListRequest orgUserRelListRequest = new MsGetOrgUserRelListRequest();
            orgUserRelListRequest.setUserId(userId);
            orgUserRelListRequest.setTenantId(tenantId);

            MsGetOrgUserRelListResponse msGetOrgUserRelListResponse = orgUserRelBusiness
                    .getOrgUserRelList(orgUserRelListRequest);

            // A missing reply counts as a failure here, unlike an empty org list above, which
            // counts as success.
            if (msGetOrgUserRelListResponse == null) {
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage("\u7cfb\u7edf\u5f02\u5e38");
                return response;
            }

            if (msGetOrgUserRelListResponse.getCode() != UCenterAppConstant.ErrorCode.Success) {
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage(msGetOrgUserRelListResponse.getMessage());
                return response;
            }

            // A user with orgs but no relation rows still gets success, but without the page
            // already built, because the map is never attached.
            if (CollectionUtils.isEmpty(msGetOrgUserRelListResponse.getResult())) {
                response.setCode(BssAppConstant.ErrorCode.Success);
                response.setMessage(("\u7528\u6237\u4e0b\u7684\u7ec4\u7ec7" + BssAppConstant.ErrorCodeMsg.SelectDataEmpty));
                return response;
            }

            resultMaps.put("userOrgDTOs", msGetOrgUserRelListResponse.getResult());

            response.setResult(resultMaps);
            return response;
        } catch (Exception ex) {
            ex.printStackTrace();
            // The generic error response is copied into GetUserOrglistResponse, because this
            // method's return type differs from the other methods.
            return ModelCopier.CopyModel(super.tryErrorResponse(
                    Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage()), GetUserOrglistResponse.class);
        }
    }

    /**
     * Adds an org under an existing parent, in this order: tenant check, request check, parent and
     * uniqueness checks, company checks, insert, then a company application for company orgs.
     * Non-company orgs are inserted already passed, and company orgs start waiting for audit.
     */
    public CommonObjectResponse orgAdd(OrgAddRequest request) {
        CommonObjectResponse response = new CommonObjectResponse();
        try {
            Long tenantId = super.getTenantId();
            if (tenantId == null) {

                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage("\u79df\u6237id\u4e0d\u80fd\u4e3a\u7a7a");
                return response;
            }

            Integer auditStatus = UCenterAppConstant.AuditStatus.PassAudit;

            List<String> errMaps = orgService.checkOrgAddRequest(request);
            if (!errMaps.isEmpty()) {
                return super.setErrorMsg(response, errMaps.get(0));
            }

            // One timestamp string is taken once, so the enabled or disabled time matches across
            // this request.
            Date now = new Date();
            String dateStr = StringHelp.safeToString(now);

            // checkOrgAdd reports through the response code, so this line must run before anything
            // is written. An early return leaves nothing stored.
            checkOrgAdd(response, request, tenantId);
            if (response.getCode().equals(BssAppConstant.ErrorCode.Fail)) {
                return response;
            }

            // A new company has to pass the audit first
            if (StringUtils.equals(request.getOrgType(), StringHelp.safeToString(UCenterAppConstant.OrgType.Company))) {
                auditStatus = UCenterAppConstant.AuditStatus.WaitAudit;
                checkAddCompany(response, request);
                if (response.getCode().equals(BssAppConstant.ErrorCode.Fail)) {
                    return response;
                }
            }

            // A new DTO is built from the request, then audit status and tenant are forced so the
            // client cannot set them.
            MsSysOrgStructDTO msBssOrgOperate = ModelCopier.CopyModelNew(request,
                    MsSysOrgStructDTO.class);
            msBssOrgOperate.setAuditStatus(auditStatus);
            msBssOrgOperate.setTenantId(tenantId);

            MsOperateOrgStructRequest msRequest = new MsOperateOrgStructRequest();

            // Example: status equal to Valid stamps the enabled time, and Invalid stamps the
            // disabled time. Any other non-empty value is sent with no time, and an empty status
            // is replaced by NotValid.
            if (StringUtils.isNotEmpty(request.getStatus())) {
                if (StringUtils.equals(request.getStatus(), StringHelp.safeToString(BssAppConstant.OrgStatus.Valid))) {
                    msBssOrgOperate.setEnabledTime(dateStr);
                } else if (StringUtils.equals(request.getStatus(), StringHelp.safeToString(BssAppConstant.OrgStatus.Invalid))) {
                    msBssOrgOperate.setDisabledTime(dateStr);
                }
            } else {
                msBssOrgOperate.setStatus(BssAppConstant.OrgStatus.NotValid);
            }

            msRequest.setOrgStructInfo(msBssOrgOperate);
            MsOperateOrgStructResponse msResponse = orgBusiness.operateOrgStruct(msRequest,
                    MsDoIUSNFD.DoTypeEnum.I);

            if (!msResponse.getCode().equals(UCenterAppConstant.ErrorCode.Success)) {
                return super.setErrorMsg(response, msResponse.getMessage());
            }

            // The application is saved after the insert because it needs the new org id that the
            // insert returns. Company id 0 is passed because no company exists yet, and a null
            // flag means the application is always written.
            if (StringUtils.equals(request.getOrgType(), StringHelp.safeToString(UCenterAppConstant.OrgType.Company))
                    && !saveCompanyApplyInfo(response, 0L, request.getCompanyApply(), msResponse.getResult(),
                    null)) {
                return response;
            }

            response.setResult(msResponse.getResult());
            return response;
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage());
        }
    }

    /**
     * Sets an org's status and stamps the matching time. Enabling is refused while the parent is
     * known to be disabled, but disabling has no parent rule here. A missing org or another
     * tenant's org is returned as a success with an empty-result message.
     */
    public CommonObjectResponse orgChangeStatus(Long orgId, int status) {

        CommonObjectResponse response = new CommonObjectResponse();

        try {

            HashMap<String, String> reqInfo = Maps.newHashMap();
            // The id is wrapped in a map so CheckRequestHelp can report it as empty under the
            // RequsetCheckEnum.ID key.
            reqInfo.put(RequsetCheckEnum.ID.toString(), StringHelp.safeToString(orgId));
            List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
            if (!errMaps.isEmpty()) {
                return super.setErrorMsg(response, errMaps.get(0));
            }

            MsGetOrgStructDetailRequest detailRequest = new MsGetOrgStructDetailRequest();
            detailRequest.setOrgStructId(orgId);
            MsSysOrgStructDTO sysOrgStructDTO = orgBusiness.getOrgDetail(detailRequest);

            if (sysOrgStructDTO == null || !Objects.equals(sysOrgStructDTO.getTenantId(), super.getTenantId())) {
                return super.setSucessMsg(response, ("\u7ec4\u7ec7" + BssAppConstant.ErrorCodeMsg.SelectDataEmpty));
            }

            Date now = new Date();
            if (status == BssAppConstant.OrgStatus.Valid.intValue()) {
                // An org can only be enabled while its parent is enabled
                if (sysOrgStructDTO.getParentId() != null && sysOrgStructDTO.getParentId() != 0L) {
                    MsGetOrgStructDetailRequest parentDetailRequest = new MsGetOrgStructDetailRequest();
                    parentDetailRequest.setOrgStructId(sysOrgStructDTO.getParentId());
                    MsSysOrgStructDTO parentOrg = orgBusiness.getOrgDetail(parentDetailRequest);
                    if ((parentOrg != null)
                            && (!parentOrg.getStatus().equals(BssAppConstant.OrgStatus.Valid))) {
                        return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.ParentStatusDisable);
                    }
                }
                // Enabling stamps the enabled time and clears any earlier disabled time. Any
                // status other than Valid stamps the disabled time instead.
                sysOrgStructDTO.setEnabledTime(StringHelp.safeToString(now));

                if (StringUtils.isNotEmpty(sysOrgStructDTO.getDisabledTime())) {
                    sysOrgStructDTO.setDisabledTime(null);
                }
            } else {
                sysOrgStructDTO.setDisabledTime(StringHelp.safeToString(now));
            }

            MsOperateOrgStructRequest msRequest = new MsOperateOrgStructRequest();
            // The status is set on the stored DTO, so every other stored field is sent back
            // unchanged with the status operation.
            sysOrgStructDTO.setStatus(status);
            msRequest.setOrgStructInfo(sysOrgStructDTO);

            MsOperateOrgStructResponse msResponse = orgBusiness
                    .operateOrgStruct(msRequest, MsDoIUSNFD.DoTypeEnum.S);

            if (msResponse.getCode().equals(UCenterAppConstant.ErrorCode.Success)) {
                return response;
            }

            return super.setErrorMsg(response, msResponse.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage());
        }
    }

    /**
     * Tests whether an org name is already taken in the tenant. A success with no result means the
     * name is free.
     */
    public CommonObjectResponse orgCheckName(OrgCheckNameRequest request) {

        CommonObjectResponse response = new CommonObjectResponse();
        try {
            Long tenantId = super.getTenantId();
            if (tenantId == null) {
                response.setCode(BssAppConstant.ErrorCode.Fail);
                response.setMessage("\u79df\u6237id\u4e0d\u80fd\u4e3a\u7a7a");
                return response;
            }
            List<String> errMaps = orgService.checkOrgNameRequest(request);
            if (!errMaps.isEmpty()) {
                return super.setErrorMsg(response, errMaps.get(0));
            }
            MsGetOrgStructDetailRequest msRequest = (MsGetOrgStructDetailRequest) ModelCopier
                    .CopyModel(request, MsGetOrgStructDetailRequest.class, true, false);
            msRequest.setTenantId(tenantId);
            // checkParamFlag is set to true, as checkOrgModify also does, and the lookup matches
            // on whatever fields were copied from the request.
            msRequest.setCheckParamFlag(true);
            MsSysOrgStructDTO msSysOrgStructDTO = orgBusiness.getOrgDetail(msRequest);

            // No matching org means the name is free, so the empty response is returned as a
            // success.
            if (msSysOrgStructDTO == null) {
                return response;
            }

            return super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OrgNameHasEsists);
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage());
        }
    }

    /**
     * Updates an org in this order: request check, load and tenant check, name, parent and status
     * checks, company checks, update, tenant rename for the root org, then a company application
     * save. A false audit flag from checkCompanyModify skips that last save.
     */
    public CommonObjectResponse orgModify(Long orgId, OrgModifyRequest request) {

        logger.debug("orgModify");
        CommonObjectResponse response = new CommonObjectResponse();

        try {
            // Stays true unless checkCompanyModify finds that the company data equals the last
            // audited data.
            Boolean companyAuditFlag = true;

            List<String> errMaps = orgService.checkOrgModifyRequest(orgId, request);
            if (!errMaps.isEmpty()) {
                return super.setErrorMsg(response, errMaps.get(0));
            }

            Date now = new Date();
            String dateStr = StringHelp.safeToString(now);

            MsGetOrgStructDetailRequest detailRequest = new MsGetOrgStructDetailRequest();
            detailRequest.setOrgStructId(orgId);
            MsSysOrgStructDTO msBssOrgOperate = orgBusiness.getOrgDetail(detailRequest);
            // Unlike the read methods, a missing org or another tenant's org is reported here as
            // an error.
            if (msBssOrgOperate == null || !Objects.equals(msBssOrgOperate.getTenantId(), super.getTenantId())) {
                return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
            }

            checkOrgModify(response, request, msBssOrgOperate, super.getTenantId(), orgId);

            if (response.getCode().equals(UCenterAppConstant.ErrorCode.Fail)) {
                return response;
            }

            // The old name is saved before constractModifyRequest copies the request onto the DTO,
            // because the tenant-rename test below needs it.
            String oldOrgName = msBssOrgOperate.getOrgName();

            // checkCompanyModify may also set the DTO's audit status to WaitAudit, and that change
            // is written by the update below.
            if (UCenterAppConstant.OrgType.Company.equals(msBssOrgOperate.getOrgType())) {
                companyAuditFlag = checkCompanyModify(response, request, companyAuditFlag, detailRequest,
                        msBssOrgOperate);
                if (response.getCode().equals(UCenterAppConstant.ErrorCode.Fail)) {
                    return response;
                }
            }

            orgService.constractModifyRequest(msBssOrgOperate, request);

            // Valid clears the disabled time and stamps the enabled time. Invalid only stamps the
            // disabled time, and any other status leaves both times as constractModifyRequest left
            // them.
            if (StringUtils.equals(request.getStatus(), StringHelp.safeToString(BssAppConstant.OrgStatus.Valid))) {
                msBssOrgOperate.setDisabledTime(null);
                msBssOrgOperate.setEnabledTime(dateStr);
            } else if (StringUtils.equals(request.getStatus(), StringHelp.safeToString(BssAppConstant.OrgStatus.Invalid))) {
                msBssOrgOperate.setDisabledTime(dateStr);
            }
            MsOperateOrgStructRequest msRequest = new MsOperateOrgStructRequest();
            msRequest.setOrgStructInfo(msBssOrgOperate);
            MsOperateOrgStructResponse msResponse = orgBusiness.operateOrgStruct(msRequest, MsDoIUSNFD.DoTypeEnum.U);
            if (!msResponse.getCode().equals(UCenterAppConstant.ErrorCode.Success)) {
                return super.setErrorMsg(response, msResponse.getMessage());
            }

            // Renaming the tenant's root org renames the tenant as well
            if (msBssOrgOperate.getParentId().equals(UCenterAppConstant.OrgNodeCode.RootNode) && (msBssOrgOperate.getCompanyId() == null || msBssOrgOperate.getCompanyId().equals(0L)) && !StringUtils.equals(request.getOrgName(), oldOrgName)) {
                // Runs only after the org update succeeds. The tenant is read, given the new name
                // and written back whole.
                MsGetTenantDetailRequest msGetTenantDetailRequest = new MsGetTenantDetailRequest();
                msGetTenantDetailRequest.setTenantId(msBssOrgOperate.getTenantId());
                MsBssTenantDTOExt tenant = this.tenantBusiness.getTenant(msGetTenantDetailRequest);
                if (tenant == null) {
                    return super.setErrorMsg(response, "\u79df\u6237" + BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
                }
                tenant.setTenantName(request.getOrgName());
                MsOperateTenantRequest msOperateTenantRequest = new MsOperateTenantRequest();
                msOperateTenantRequest.setTenantInfo(ModelCopier.CopyModel(tenant, MsBssTenantDTO.class));
                MsOperateTenantResponse msOperateTenantResponse = this.tenantBusiness.operateTenant(msOperateTenantRequest, MsDoIUSD.DoTypeEnum.U);
                // A missing reply and a failed reply both return OperateTenantFail. The failed
                // case also appends the remote message.
                if (msOperateTenantResponse == null) {
                    return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.OperateTenantFail);
                }
                if (!msOperateTenantResponse.getCode().equals(BssAppConstant.ErrorCode.Success)) {
                    return super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.OperateTenantFail + msOperateTenantResponse.getMessage());
                }
            }

            // The company application is saved only for company orgs whose request carries
            // application data. The company id is the org's stored one, and a false audit flag
            // makes saveCompanyApplyInfo skip without writing.
            if (UCenterAppConstant.OrgType.Company.equals(msBssOrgOperate.getOrgType())
                    && request.getCompanyApply() != null
                    && !saveCompanyApplyInfo(response, msBssOrgOperate.getCompanyId(),
                    request.getCompanyApply(), msResponse.getResult(), companyAuditFlag)) {
                return response;
            }

            response.setResult(msResponse.getResult());
            return response;
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage());
        }
    }

    /**
     * Moves an org under a new parent. The service checks the request shape, checkOrgMoveNode
     * checks the tree rules, then the copied request is sent as a move operation.
     */
    public CommonObjectResponse orgMoveNode(OrgMoveNodeRequest request) {

        CommonObjectResponse response = new CommonObjectResponse();
        try {
            List<String> errMaps = orgService.checkOrgMoveNodeRequest(request);
            if (!errMaps.isEmpty()) {
                return super.setErrorMsg(response, errMaps.get(0));
            }

            if (!checkOrgMoveNode(request, response)) {
                return response;
            }

            MsSysOrgStructDTO msBssOrgOperate = ModelCopier.CopyModel(request,
                    MsSysOrgStructDTO.class,
                    false);
            MsOperateOrgStructRequest msRequest = new MsOperateOrgStructRequest();
            msRequest.setOrgStructInfo(msBssOrgOperate);
            MsOperateOrgStructResponse msResponse = orgBusiness
                    .operateOrgStruct(msRequest, MsDoIUSNFD.DoTypeEnum.N);
            // A successful move returns the empty response, so callers get no result data.
            if (msResponse.getCode().equals(UCenterAppConstant.ErrorCode.Success)) {
                return response;
            }
            return super.setErrorMsg(response, msResponse.getMessage());
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage());
        }
    }

    /**
     * Returns the tenant's org tree as built by the remote service. A missing result is an error
     * here, while the list methods treat empty data as success.
     */
    public CommonObjectResponse orgTree(OrgTreeRequest request) {
        CommonObjectResponse response = new CommonObjectResponse();
        try {
            Long tenantId = super.getTenantId();
            if (tenantId == null) {
                return super.setErrorMsg(response, "\u79df\u6237id\u4e0d\u80fd\u4e3a\u7a7a");
            }
            MsGetOrgStructTreeRequest msRequest = new MsGetOrgStructTreeRequest();
            orgService.constractOrgTreeRequest(msRequest, request);

            // Only "1" sets the company exclusion to 0. Other values leave the request as
            // constractOrgTreeRequest built it.
            if (StringUtils.equals(request.getIsShowExistsCompany(), "1")) {
                msRequest.setExcludeCompanyId(0L);
            }

            msRequest.setTenantId(tenantId);

            MsGetOrgStructTreeResponse msResponse = orgBusiness.getOrgStructTree(msRequest);

            if (msResponse == null || msResponse.getResult() == null) {
                return super.setErrorMsg(response, "\u7ec4\u7ec7\u6811\uff1a" + BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
            }

            response.setResult(msResponse.getResult());
            return response;
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),
                    ex.getMessage());
        }
    }

    /**
     * Returns true when a move is allowed, and otherwise writes the first failing reason into the
     * response. Checks run in order: both nodes exist and the node belongs to the current tenant,
     * the parent is not an unbound company, both share a tenant, the parent actually changes, the
     * node is not the root, its name is free under the new parent, then type and status rules.
     */
    private boolean checkOrgMoveNode(OrgMoveNodeRequest request, CommonObjectResponse response) {
        MsGetOrgStructDetailRequest detailRequest = new MsGetOrgStructDetailRequest();
        detailRequest.setOrgStructId(StringHelp.safeStringToLong(request.getOrgStructId()));
        MsSysOrgStructDTO currOrg = orgBusiness.getOrgDetail(detailRequest);
        detailRequest = new MsGetOrgStructDetailRequest();
        detailRequest.setOrgStructId(StringHelp.safeStringToLong(request.getParentId()));
        MsSysOrgStructDTO parentOrg = orgBusiness.getOrgDetail(detailRequest);

        // Only the moving node's tenant is compared with the login tenant. The parent's tenant is
        // compared with the node's own tenant further down.
        if (currOrg == null || parentOrg == null || !Objects.equals(currOrg.getTenantId(), super.getTenantId())) {
            super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
            return false;
        }

        // A company without a bound company id cannot take children
        if (UCenterAppConstant.OrgType.Company.equals(parentOrg.getOrgType())
                && (parentOrg.getCompanyId() == null || parentOrg.getCompanyId().equals(0L))) {
            setErrorMsg(response, BssAppConstant.ErrorCodeMsg.CurrNodeCannotAddParentNode);
            return false;
        }

        if (!currOrg.getTenantId().equals(parentOrg.getTenantId())) {
            super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OrgMoveNodeGroupDiff);
            return false;
        }

        // Example: a node whose parent is 12, moved to parent "12", fails as no change.
        if (currOrg.getParentId().equals(StringHelp.safeStringToLong(request.getParentId()))) {
            super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.OrgMoveNodeNoChange);
            return false;
        }

        // A node whose parent is the root code is the tenant's root org, so it can never be moved.
        if (currOrg.getParentId().equals(UCenterAppConstant.OrgNodeCode.RootNode)) {
            super.setErrorMsg(response, "\u8282\u70b9\u79fb\u52a8\uff1a" + UCenterAppConstant.ErrorCodeMsg.OrgRootNodeNoChange);
            return false;
        }

        // The name is checked under the new parent without an org id, so any org of that name
        // there, counts as a clash.
        if (!checkOrgNameExists(response, null, null, StringHelp.safeToString(parentOrg.getOrgStructId()),
                currOrg.getOrgName())) {
            return false;
        }

        if (!checkStatusType(response, currOrg.getOrgType(), parentOrg.getOrgType(),
                currOrg.getStatus(), parentOrg.getStatus())) {
            return false;
        }

        return true;
    }

    /**
     * Runs the type rule before the status rule, so the type message wins when both fail.
     */
    private boolean checkStatusType(CommonObjectResponse response, Integer childOrgType, Integer parentOrgType,
                                    Integer childStatus, Integer parentStatus) {
        if (!checkType(response, childOrgType, parentOrgType))
            return false;

        if (!checkStatus(response, childStatus, parentStatus))
            return false;

        return true;
    }

    /**
     * Returns false with a message when a child type may not sit under a parent type. Example:
     * Company under OtherOrg fails, OtherOrg under Group fails, OtherOrg under Company passes, and
     * Group under Group passes.
     */
    private boolean checkType(CommonObjectResponse response, Integer childOrgType, Integer parentOrgType) {
        // Groups and companies cannot sit under an other-type org
        if (childOrgType.equals(UCenterAppConstant.OrgType.Group) || childOrgType.equals(UCenterAppConstant.OrgType.Company)) {
            if (parentOrgType.equals(UCenterAppConstant.OrgType.OtherOrg)) {
                super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.ParentCompanyGroup);
                return false;
            }
            return true;
        }

        // Other-type orgs cannot sit directly under a group
        if (childOrgType.equals(UCenterAppConstant.OrgType.OtherOrg) && parentOrgType.equals(UCenterAppConstant.OrgType.Group)) {
            super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.ParentCompanyOther);
            return false;
        }

        return true;
    }

    /**
     * Example: child Valid under parent Invalid fails, child Invalid under parent NotValid fails,
     * child Invalid under parent Invalid passes. Any other child status passes, whatever the
     * parent's status.
     */
    private boolean checkStatus(CommonObjectResponse response, Integer childStatus, Integer parentStatus) {
        if (childStatus.equals(BssAppConstant.OrgStatus.Valid) && !parentStatus.equals(BssAppConstant.OrgStatus.Valid)) {
            super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.ParentStatusDisable);
            return false;
        }
        if (childStatus.equals(BssAppConstant.OrgStatus.Invalid) && parentStatus.equals(BssAppConstant.OrgStatus.NotValid)) {
            super.setErrorMsg(response, BssAppConstant.ErrorCodeMsg.CannotDisableChildNode);
            return false;
        }
        return true;
    }

    /**
     * Writes the first failing reason into the response and returns early. The name check runs
     * only when the name changes. A non-root org is checked against the parent given in the
     * request, and a root org only against other tenants' names.
     */
    private void checkOrgModify(CommonObjectResponse response, OrgModifyRequest request, MsSysOrgStructDTO msBssOrgOperate,
                                Long tenantId, Long orgId) {
        if (!StringUtils.equals(msBssOrgOperate.getOrgName(), request.getOrgName())) {
            // Passes the org's own id with checkParamFlag true, in the same way as orgCheckName,
            // so the lookup is scoped with this org.
            if (!checkOrgNameExists(response, true, StringHelp.safeToString(orgId), request.getParentId(), request.getOrgName())) {
                return;
            }
        }
        // Branches on the stored parent id, not the requested one. A stored 0 marks the tenant's
        // root org.
        if (msBssOrgOperate.getParentId().longValue() != 0L) {
            MsGetOrgStructDetailRequest parentRequest = new MsGetOrgStructDetailRequest();
            parentRequest.setOrgStructId(StringHelp.safeStringToLong(request.getParentId()));
            MsSysOrgStructDTO parentResult = orgBusiness.getOrgDetail(parentRequest);
            if (parentResult == null) {
                super.setErrorMsg(response, "\u7236\u7ec4\u7ec7," + BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
                return;
            }
            if (!parentResult.getTenantId().equals(tenantId)) {
                super.setErrorMsg(response, "\u4e0a\u7ea7\u7ec4\u7ec7\u5bf9\u5e94\u7684\u79df\u6237id\u4e0e\u5f53\u524d\u767b\u5f55\u7528\u6237\u79df\u6237id\u4e0d\u4e00\u81f4\uff0c\u8bf7\u8c03\u6574\u4e0a\u7ea7\u7ec4\u7ec7");
                return;
            }
            // The requested status is converted from a string and tested against the parent's
            // status, using the same rules as add and move.
            if (!checkStatus(response, StringHelp.safeStringToInt(request.getStatus()), parentResult.getStatus())) {
                return;
            }
            if (UCenterAppConstant.OrgType.Company.equals(parentResult.getOrgType())
                    && (parentResult.getCompanyId() == null || parentResult.getCompanyId().equals(0L))) {
                setErrorMsg(response, BssAppConstant.ErrorCodeMsg.CurrNodeCannotAddParentNode);
                return;
            }
        } else {
            // Root org: its name must not clash with another tenant's name
            if (StringUtils.equals(request.getOrgName(), msBssOrgOperate.getOrgName()))
                return;

            // A tenant with the new name that is this org's own tenant is allowed. Only a
            // different tenant of that name is a clash.
            MsBssTenantDTOExt msBssTenantDTOExt = this.tenantBusiness.getTenantByName(request.getOrgName());

            if (null == msBssTenantDTOExt) return;

            if (!msBssTenantDTOExt.getTenantId().equals(msBssOrgOperate.getTenantId())) {
                setErrorMsg(response, "\u79df\u6237\u7ec4\u7ec7\u540d\u79f0\u5728\u79df\u6237\u4e2d\u540d\u5b57\u91cd\u590d");
                return;
            }
        }
    }

    /**
     * Returns the audit flag for saveCompanyApplyInfo. It is false only when the submitted company
     * data equals the last audited data, and true otherwise. It also moves the DTO to WaitAudit
     * when the data changed or the company had passed, and stops with an error while an audit is
     * pending or the name or tax number belongs to another company.
     */
    private Boolean checkCompanyModify(CommonObjectResponse response, OrgModifyRequest request, Boolean companyAuditFlag,
                                       MsGetOrgStructDetailRequest detailRequest, MsSysOrgStructDTO msBssOrgOperate) {
        if (UCenterAppConstant.OrgType.Company.equals(msBssOrgOperate.getOrgType())) {
            if (msBssOrgOperate.getAuditStatus().equals(UCenterAppConstant.AuditStatus.WaitAudit)) {
                setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OrgCompanyWaitAuditNotEdit);
                return companyAuditFlag;
            }
            if (request.getCompanyApply() != null) {
                List<String> errMaps = orgService.checkOrgAddRequestCompanyApply(request.getCompanyApply());
                if (!errMaps.isEmpty()) {
                    setErrorMsg(response, errMaps.get(0));
                    return companyAuditFlag;
                }
                // A null result, for example a passed org without a company id, skips the
                // comparison and goes straight to the duplicate checks.
                OrgCompanyApplyModel auditCompanyInfo = getAuditCompanyInfo(msBssOrgOperate);
                if (auditCompanyInfo != null) {
                    // Unchanged company info needs no new audit
                    OrgCompanyApplyModel companyApply = request.getCompanyApply();
                    // The submitted data is normalised with the same helper used before saving, so
                    // that formatting alone does not show up as a difference.
                    orgService.constractSaveCompanyApplyInfoRequest(companyApply);
                    String differences = EntityHelp.CompareObject(companyApply, auditCompanyInfo);
                    // An empty difference string means no field changed, so the duplicate checks
                    // and the new audit are skipped.
                    if (StringUtils.isEmpty(differences)) {
                        companyAuditFlag = false;
                        return companyAuditFlag;
                    }
                    msBssOrgOperate.setAuditStatus(UCenterAppConstant.AuditStatus.WaitAudit);
                }
                // Name and tax number are searched separately. A match is a clash only when it is
                // a different company from the one bound to this org, so the org's own company
                // passes.
                MsCompanyDtoExt companyDetail = getCompanyDetail(null, request.getCompanyApply().getCompanyName(),
                        "");
                if (companyDetail != null
                        && !companyDetail.getCompanyId().equals(msBssOrgOperate.getCompanyId())) {
                    setErrorMsg(response, BssAppConstant.ErrorCodeMsg.CompanyNameNotRepeat);
                    return companyAuditFlag;
                }
                companyDetail = getCompanyDetail(null, "", request.getCompanyApply().getTaxNum());
                if (companyDetail != null
                        && !companyDetail.getCompanyId().equals(msBssOrgOperate.getCompanyId())) {
                    setErrorMsg(response, BssAppConstant.ErrorCodeMsg.CompanyTaxNumNotRepeat);
                    return companyAuditFlag;
                }
                // Passed companies with changed data go back to waiting for audit. Orgs that are
                // already refused keep their status here.
                if (msBssOrgOperate.getAuditStatus().equals(UCenterAppConstant.AuditStatus.PassAudit)) {
                    msBssOrgOperate.setAuditStatus(UCenterAppConstant.AuditStatus.WaitAudit);
                }

            }
        }
        return companyAuditFlag;
    }

    /**
     * Company data of the last audit: the company itself once passed, otherwise the pending application.
     */
    private OrgCompanyApplyModel getAuditCompanyInfo(MsSysOrgStructDTO sysOrgStructDTO) {
        // The stored audit status chooses the source: PassAudit reads the bound company, and any
        // other status reads the application stored for this org.
        OrgCompanyApplyModel orgCompanyApplyModel = null;
        if (sysOrgStructDTO.getAuditStatus().equals(UCenterAppConstant.AuditStatus.PassAudit)) {
            if (sysOrgStructDTO.getCompanyId() != null) {
                MsCompanyDtoExt companyDetail = getCompanyDetail(sysOrgStructDTO.getCompanyId(), null, null);
                if (companyDetail != null) {
                    orgCompanyApplyModel = ModelCopier.CopyModel(companyDetail,
                            OrgCompanyApplyModel.class, false);
                }
            }
        } else {
            MsBssCompanyApplyDTO companyApplyDetail = getCompanyApplyDetail(StringHelp.safeToString(sysOrgStructDTO.getOrgStructId()));
            if (companyApplyDetail != null) {
                orgCompanyApplyModel = ModelCopier.CopyModel(companyApplyDetail,
                        OrgCompanyApplyModel.class, false);
            }
        }

        return orgCompanyApplyModel;
    }

    /**
     * Inserts or updates the company application for an org and returns true on success. It writes
     * a fixed failure message into the response only when the remote call fails or its code is not
     * Success. A null flag is treated as true, and false returns true at once without writing.
     */
    public boolean saveCompanyApplyInfo(CommonObjectResponse response, Long companyId,
                                        OrgCompanyApplyModel request, String orgStructId, Boolean companyAuditFlag) {

        if (companyAuditFlag == null) {
            companyAuditFlag = true;
        }

        if (companyAuditFlag == false) {
            return true;
        }

        Long companyApplyId = null;
        Long tenantId = super.getTenantId();
        String tenantName = super.getTenantName();
        Long structId = StringHelp.safeStringToLong(orgStructId);
        // The existing application for this org decides between update and insert.
        MsBssCompanyApplyDTO companyApplyDetail = getCompanyApplyDetail(orgStructId);

        MsOperateCompanyApplyRequest msRequest = new MsOperateCompanyApplyRequest();

        MsDoBase.DoTypeEnum doTypeEnum = null;
        // Update an existing application, otherwise insert a new one
        if (companyApplyDetail != null) {

            doTypeEnum = MsDoBase.DoTypeEnum.U;
            companyApplyId = companyApplyDetail.getCompanyApplyId();

            // On update, the stored tenant and org id are kept instead of the login tenant and the
            // given org id.
            tenantId = companyApplyDetail.getTenantId();
            structId = companyApplyDetail.getOrgStructId();
        } else {
            doTypeEnum = MsDoBase.DoTypeEnum.I;
            companyApplyDetail = new MsBssCompanyApplyDTO();
        }

        orgService.constractSaveCompanyApplyInfoRequest(request);

        // The record is rebuilt from the request, so only the application id, tenant and org id
        // carry over from any stored application. Status is always set to 1, and company id and
        // tenant name are set from the arguments.
        companyApplyDetail = ModelCopier.CopyModelNew(request,
                MsBssCompanyApplyDTO.class);
        companyApplyDetail.setOrgStructId(structId);
        companyApplyDetail.setCompanyApplyId(companyApplyId);
        companyApplyDetail.setStatus(1);
        companyApplyDetail.setTenantId(tenantId);
        companyApplyDetail.setCompanyId(companyId);
        companyApplyDetail.setTenantName(tenantName);

        msRequest.setCompanyApplyInfo(companyApplyDetail);

        MsOperateCompanyApplyResponse msOperateCompanyApplyResponse = companyApplyBusiness
                .operateCompanyApply(msRequest, doTypeEnum);

        if (msOperateCompanyApplyResponse != null
                && msOperateCompanyApplyResponse.getCode() == BssAppConstant.ErrorCode.Success) {
            return true;
        }

        super.setErrorMsg(response,
                "\u4fdd\u5b58\u516c\u53f8\u7533\u8bf7\u4fe1\u606f\u5931\u8d25");
        return false;

    }

    /**
     * Checks a new company's application: field rules first, then no existing company with the
     * same name or tax number, then the taxpayer qualification type. It may change the request by
     * filling a missing type with 0.
     */
    private void checkAddCompany(CommonObjectResponse response, OrgAddRequest request) {

        List<String> errMaps = orgService.checkOrgAddRequestCompanyApply(request.getCompanyApply());
        if (!errMaps.isEmpty()) {
            setErrorMsg(response, errMaps.get(0));
            return;
        }

        MsCompanyDtoExt companyDetail = getCompanyDetail(null, request.getCompanyApply().getCompanyName(),
                null);
        if (companyDetail != null) {
            setErrorMsg(response, BssAppConstant.ErrorCodeMsg.CompanyNameNotRepeat);
            return;
        }

        companyDetail = getCompanyDetail(null, null, request.getCompanyApply().getTaxNum());
        if (companyDetail != null) {
            setErrorMsg(response, BssAppConstant.ErrorCodeMsg.CompanyTaxNumNotRepeat);
            return;
        }

        // Example: a missing type becomes 0, 1 and 2 are accepted, and 3 is rejected with a fixed
        // message.
        if (null == request.getCompanyApply().getTaxpayerQualificationType()) {
            request.getCompanyApply().setTaxpayerQualificationType(0);
        } else {
            if (!request.getCompanyApply().getTaxpayerQualificationType().equals(1) &&
                    !request.getCompanyApply().getTaxpayerQualificationType().equals(2)) {
                setErrorMsg(response, "\u7eb3\u7a0e\u4eba\u8d44\u8d28\u7c7b\u578b\u9519\u8bef");
                return;
            }
        }

    }

    /**
     * Checks a new org against its parent and reports the first failure through the response. In
     * order: the parent exists, it is in the login tenant, type and status rules pass, it is not
     * an unbound company, there is no second root, the name is free under the parent, and the org
     * code is unused when one is given.
     */
    private void checkOrgAdd(CommonObjectResponse response, OrgAddRequest request, Long tenantId) {

        MsGetOrgStructDetailRequest detailRequest = new MsGetOrgStructDetailRequest();
        // The parent id arrives as a string and is converted for the lookup.
        detailRequest.setOrgStructId(StringHelp.safeStringToLong(request.getParentId()));
        MsSysOrgStructDTO parentOrg = orgBusiness.getOrgDetail(detailRequest);

        if (parentOrg == null) {
            super.setErrorMsg(response, "\u4e0a\u7ea7\u7ec4\u7ec7\uff1a" + BssAppConstant.ErrorCodeMsg.SelectDataEmpty);
            return;
        }
        if (!parentOrg.getTenantId().equals(tenantId)) {
            super.setErrorMsg(response, "\u4e0a\u7ea7\u7ec4\u7ec7\u5bf9\u5e94\u7684\u79df\u6237id\u4e0e\u5f53\u524d\u767b\u5f55\u7528\u6237\u79df\u6237id\u4e0d\u4e00\u81f4\uff0c\u8bf7\u8c03\u6574\u4e0a\u7ea7\u7ec4\u7ec7");
            return;
        }

        // Type and status come from the request as strings and are converted to ints before the
        // shared rules run.
        if (!checkStatusType(response, StringHelp.safeStringToInt(request.getOrgType()), parentOrg.getOrgType(),
                StringHelp.safeStringToInt(request.getStatus()), parentOrg.getStatus())) {
            return;
        }

        if (UCenterAppConstant.OrgType.Company.equals(parentOrg.getOrgType())
                && (parentOrg.getCompanyId() == null || parentOrg.getCompanyId().equals(0L))) {
            setErrorMsg(response, BssAppConstant.ErrorCodeMsg.CurrNodeCannotAddParentNode);
            return;
        }

        // Only one root org per tenant
        if (StringUtils.equals(request.getParentId(), UCenterAppConstant.OrgNodeCode.RootNodeStr)) {

            // A lookup by tenant with the root code as parent finds the tenant's existing root
            // org, if there is one.
            detailRequest = new MsGetOrgStructDetailRequest();
            detailRequest.setTenantId(tenantId);
            detailRequest.setParentId(UCenterAppConstant.OrgNodeCode.RootNode);
            MsSysOrgStructDTO orgDetail = orgBusiness.getOrgDetail(detailRequest);

            if (orgDetail != null) {
                super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OrgRootNodeNoRepeat);
                return;
            }
        }

        if (!checkOrgNameExists(response, null, null, request.getParentId(), request.getOrgName())) {
            return;
        }

        // An org code is optional, and only a non-empty code is checked for uniqueness across the
        // tenant.
        if (StringUtils.isNotEmpty(request.getOrgCode())) {
            if (!checkOrgCodeExsits(response, null, request.getOrgCode(), null)) {
                return;
            }
        }

    }

    /**
     * Returns true when no org matches. Only non-empty arguments become filters, while the tenant
     * id is always set, so a name is matched within the tenant and under the given parent when one
     * is passed.
     */
    private boolean checkOrgNameExists(CommonObjectResponse response, Boolean checkParamFlag, String orgStructId,
                                       String parentId, String orgName) {
        MsGetOrgStructDetailRequest detailRequest = new MsGetOrgStructDetailRequest();

        if (StringUtils.isNotEmpty(orgStructId)) {
            detailRequest.setOrgStructId(StringHelp.safeStringToLong(orgStructId));
        }
        detailRequest.setTenantId(super.getTenantId());
        if (StringUtils.isNotEmpty(parentId)) {
            detailRequest.setParentId(StringHelp.safeStringToLong(parentId));
        }
        if (StringUtils.isNotEmpty(orgName)) {
            detailRequest.setOrgName(orgName);
        }
        if (checkParamFlag != null) {
            detailRequest.setCheckParamFlag(checkParamFlag);
        }
        MsSysOrgStructDTO orgDetail = orgBusiness.getOrgDetail(detailRequest);

        if (orgDetail != null) {
            super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OrgNameHasEsists);
            return false;
        }
        return true;
    }

    /**
     * Returns true when no org in the tenant has this code. An empty org id and a null flag leave
     * those filters unset.
     */
    private boolean checkOrgCodeExsits(CommonObjectResponse response, String orgStructId, String orgCode,
                                       Boolean checkParamFlag) {

        MsGetOrgStructDetailRequest detailRequest = new MsGetOrgStructDetailRequest();

        if (StringUtils.isNotEmpty(orgStructId)) {
            detailRequest.setOrgStructId(StringHelp.safeStringToLong(orgStructId));
        }
        detailRequest.setTenantId(super.getTenantId());
        if (StringUtils.isNotEmpty(orgCode)) {
            detailRequest.setOrgCode(orgCode);
        }
        if (checkParamFlag != null) {
            detailRequest.setCheckParamFlag(checkParamFlag);
        }
        MsSysOrgStructDTO orgDetail = orgBusiness.getOrgDetail(detailRequest);
        if (orgDetail != null) {
            super.setErrorMsg(response, UCenterAppConstant.ErrorCodeMsg.OrgCodeHasEsists);
            return false;
        }
        return true;
    }

    /**
     * Resets the company fields to empty strings and a null taxpayer type so that unbound orgs
     * show blanks, then fills the parent name and, when the org has a bound company, that
     * company's name, code, tax number and taxpayer type.
     */
    private void constructCompanyDetailInit(OrgModelDetail res) {

        res.setCompanyName("");
        res.setCompanyCode("");
        res.setUnCreditCode("");
        res.setOrgAddr("");
        res.setTaxpayerType(null);

        MsGetOrgStructDetailRequest msRequest = new MsGetOrgStructDetailRequest();
        msRequest.setOrgStructId(res.getParentId());
        MsSysOrgStructDTO orgDetail = orgBusiness.getOrgDetail(msRequest);
        if (orgDetail != null) {
            res.setParentOrgName(orgDetail.getOrgName());
        } else {
            // A missing parent, such as for the root org, gives an empty parent name rather than
            // null.
            res.setParentOrgName("");
        }

        MsCompanyDtoExt companyDetail = null;

        if (res.getCompanyId() != null) {
            companyDetail = getCompanyDetail(res.getCompanyId(), null, null);
            if (companyDetail != null) {
                res.setCompanyName(companyDetail.getCompanyName());
                res.setCompanyCode(companyDetail.getCompanyCode());
                res.setUnCreditCode(companyDetail.getTaxNum());
                // The address stays blank here, because only the application step below supplies
                // it.
                res.setOrgAddr("");
                res.setTaxpayerType(companyDetail.getTaxpayerQualificationType());
            }
        }

    }

    /**
     * Picks the company data shown for a company org: the stored application while waiting or
     * refused, the company record once passed. It always sets a non-null application model on the
     * result, which is empty when nothing was found.
     */
    private void constructCompanyApplyInit(String orgStructId, MsSysOrgStructDTO result, OrgModelDetail res) {

        OrgCompanyApplyModel orgCompanyApplyModel = null;
        if (result.getOrgType().equals(BssAppConstant.OrgType.Company)) {
            // Pending or refused: show the application, passed: show the company
            if (result.getAuditStatus().equals(BssAppConstant.OrgCompanyAuthStatus.WaitAuth)
                    || result.getAuditStatus().equals(BssAppConstant.OrgCompanyAuthStatus.RefuseAuth)) {
                MsBssCompanyApplyDTO companyApplyDetail = getCompanyApplyDetail(orgStructId);
                if (companyApplyDetail != null) {
                    orgCompanyApplyModel = ModelCopier.CopyModel(companyApplyDetail,
                            OrgCompanyApplyModel.class, false);
                }
            } else if (result.getAuditStatus().equals(BssAppConstant.OrgCompanyAuthStatus.PassAuth)) {

                MsCompanyDtoExt companyDetail = getCompanyDetail(result.getCompanyId(), null, null);
                if (companyDetail != null) {
                    orgCompanyApplyModel = ModelCopier.CopyModel(companyDetail,
                            OrgCompanyApplyModel.class, false);
                }
            }
        }
        // An empty model leaves the fields set by constructCompanyDetailInit untouched. A found
        // model overwrites them.
        if (orgCompanyApplyModel == null) {
            orgCompanyApplyModel = new OrgCompanyApplyModel();
        } else {
            // Empty end times are normalised to "" so null and empty read the same way to the
            // caller.
            if (StringUtils.isEmpty(orgCompanyApplyModel.getManagerIdCardEndTime())) {
                orgCompanyApplyModel.setManagerIdCardEndTime("");
            }
            if (StringUtils.isEmpty(orgCompanyApplyModel.getBusinessEndTime())) {
                orgCompanyApplyModel.setBusinessEndTime("");
            }

            res.setCompanyName(orgCompanyApplyModel.getCompanyName());
            res.setUnCreditCode(orgCompanyApplyModel.getTaxNum());
            res.setOrgAddr(orgCompanyApplyModel.getRegistLocationAddr());
            res.setTaxpayerType(orgCompanyApplyModel.getTaxpayerQualificationType());
        }
        res.setCompanyApply(orgCompanyApplyModel);

    }

    /**
     * Searches one company by any mix of id, name and tax number. A null or 0 id and an empty name
     * or tax number are left out, so calls with "" and null behave the same. Returns null when the
     * reply or its result is missing.
     */
    private MsCompanyDtoExt getCompanyDetail(Long companyId, String companyName, String taxNum) {
        MsGetCompanyDetailRequest msCompanyRequest = new MsGetCompanyDetailRequest();
        if ((companyId != null) && !companyId.equals(0L)) {
            msCompanyRequest.setCompanyId(companyId);
        }
        if (StringUtils.isNotEmpty(companyName)) {
            msCompanyRequest.setCompanyName(companyName);
        }

        if (StringUtils.isNotEmpty(taxNum)) {
            msCompanyRequest.setTaxNum(taxNum);
        }

        MsGetCompanyDetailResponse msCompanyResponse = companyBusiness.getCompanyDetail(msCompanyRequest);

        if (msCompanyResponse == null || msCompanyResponse.getResult() == null) {
            return null;
        }
        return msCompanyResponse.getResult();
    }

    /**
     * Looks up the application stored for an org, after converting the org id from a string.
     */
    private MsBssCompanyApplyDTO getCompanyApplyDetail(String orgStructId) {
        MsGetCompanyApplyDetailRequest msRequest = new MsGetCompanyApplyDetailRequest();
        msRequest.setOrgStructId(StringHelp.safeStringToLong(orgStructId));
        return companyApplyBusiness
                .getCompanyApplyDetail(msRequest);
    }

    /**
     * Gathers the user's current orgs, all their orgs and the companies bound to their parent
     * company orgs. Any exception is logged and the method returns null instead of an error
     * response.
     */
    public GetUserOrgAndCompanylistResponse getUserOrgAndCompanyList(Long userId, Long tenantId) {

        GetUserOrgAndCompanylistResponse result = new GetUserOrgAndCompanylistResponse();

        try {

            MsGetUserOrgStructListRequest request = new MsGetUserOrgStructListRequest();
            request.setTenantId(tenantId);
            request.setUserId(userId);

            MsGetUserOrgStructListResponse msGetUserOrgStructListResponse = this.orgBusiness.getUserOrgStructList(request);

            // transferOrg keeps null lists as null, so each of these fields may be null.
            result.setCurrentOrgs(transferOrg(msGetUserOrgStructListResponse.getCurrentOrgs()));
            result.setOrgs(transferOrg(msGetUserOrgStructListResponse.getOrgs()));

            if (msGetUserOrgStructListResponse.getParentCompanyOrgs() != null && !msGetUserOrgStructListResponse.getParentCompanyOrgs().isEmpty()) {

                // One company id is taken per parent company org, and duplicates are not removed
                // before the lookup.
                List<Long> companyIds = msGetUserOrgStructListResponse.getParentCompanyOrgs().stream()
                        .map(MsSysOrgStructDTOExt::getCompanyId).collect(Collectors.toList());
                MsGetCompanyListRequest msRequest = new MsGetCompanyListRequest();
                msRequest.setCompanyIds(companyIds);
                // The row limit of 10000 asks for every listed company in one page.
                msRequest.setRow(10000);
                List<MsCompanyDtoExt> companyList = ListUtils.emptyIfNull(companyBusiness.getCompanyList(msRequest));

                logger.info("companyIds.size=={},companyList=={}", companyIds.size(), companyList.size());

                List<BssCompanyModel> parentCompanies = companyList.stream().map(p -> {
                    BssCompanyModel company = new BssCompanyModel();
                    company.setCompanyId(p.getCompanyId());
                    company.setCompanyCode(p.getCompanyCode());
                    company.setCompanyName(p.getCompanyName());

                    // Each company takes its org code and id from a parent org bound to it. When
                    // several orgs match, forEachOrdered lets the last one win.
                    msGetUserOrgStructListResponse.getParentCompanyOrgs().stream().filter(org -> org.getCompanyId().equals(company.getCompanyId())).forEachOrdered(org -> {
                        company.setOrgCode(org.getOrgCode());
                        company.setOrgId(org.getOrgStructId());
                    });

                    company.setTaxNum(p.getTaxNum());

                    return company;
                }).collect(Collectors.toList());
                // Collecting into a HashSet drops companies that BssCompanyModel's equality treats
                // as the same.
                result.setParentCompanies(Sets.newHashSet(parentCompanies));
            }

            return result;

        } catch (Exception ex) {
            logger.error("\u7cfb\u7edf\u5f02\u5e38", ex);
            return null;
        }
    }

    /**
     * Maps remote org rows to Org, copying id, code, name, type, tenant and parent ids. A null
     * list gives null, and an empty list gives an empty list.
     */
    private List<Org> transferOrg(List<MsSysOrgStructDTOExt> orgList) {

        if (orgList == null) {

            return null;
        }

        return orgList.stream().map(p -> {
            Org org = new Org();

            org.setOrgId(p.getOrgStructId());
            org.setOrgCode(p.getOrgCode());
            org.setOrgName(p.getOrgName());
            org.setOrgType(p.getOrgType());
            org.setTenantId(p.getTenantId());
            org.setParentIds(p.getParentIds());

            return org;
        }).collect(Collectors.toList());
    }
}
