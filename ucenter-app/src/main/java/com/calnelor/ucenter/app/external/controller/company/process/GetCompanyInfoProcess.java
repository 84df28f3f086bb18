/*
 * Answers a company-info request by looking up one company by ID or tax number and adding its
 * tenant ID. doProcess stores the request, a fresh response and a Success error in inherited
 * fields, then calls the inherited process(). The overridden hooks share that error object.
 * checkRequest marks missing fields as Fail, processing returns at once when Fail is set and
 * otherwise fills the result or sets Fail, and processComplete copies the final code and message
 * onto the response.
 */
package com.calnelor.ucenter.app.external.controller.company.process;

import com.calnelor.bss.client.model.MsGetCompanyDetailRequest;
import com.calnelor.bss.client.model.MsGetCompanyDetailResponse;
import com.calnelor.external.client.model.CompanyModel;
import com.calnelor.external.client.model.GetCompanyInfoRequest;
import com.calnelor.external.client.model.GetCompanyInfoResponse;
import com.calnelor.ucenter.app.client.bss.MsCompanyClient;
import com.calnelor.ucenter.app.external.common.constant.BssExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.app.external.controller.tenant.TenantBusiness;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;
import com.calnelor.zeus.basecommon.soa.SoaExecutor;
import com.calnelor.zeus.basecommon.wsprocess.WSAbstractProcesser;

import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.context.annotation.RequestScope;

/**
 * @ClassName: GetCompanyInfoProcess
 * @Description:根据公司ID/纳税人识别号获取公司信息
 */
@Service
@RequestScope
public class GetCompanyInfoProcess extends WSAbstractProcesser<GetCompanyInfoRequest, GetCompanyInfoResponse> {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private MsCompanyClient client;

    @Autowired
    private TenantBusiness groupBusiness;

    public GetCompanyInfoResponse doProcess(GetCompanyInfoRequest request) {
        // These fields must be set before process(), because every hook reads them.
        this.Request = request;
        this.Response = new GetCompanyInfoResponse();
        // Starts at Success, so the final code is Fail only if some step sets it.
        this.error.setErrorCode(BssExternalConstant.ErrorCode.Success);
        this.error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.Success);
        this.process();
        return this.Response;
    }

    @Override
    protected void checkRequest() {
        HashMap<String, String> reqInfo = new HashMap<>();
        // The map keys are constant names from the enum's default toString ("RID", "DATATYPE"),
        // not the codes such as "RId".
        reqInfo.put(RequsetCheckEnum.RID.toString(), this.Request.getRid());
        reqInfo.put(RequsetCheckEnum.APPID.toString(), this.Request.getAppid());
        // The data type is turned into a string so it fits the String map used by the null check.
        reqInfo.put(RequsetCheckEnum.DATATYPE.toString(), StringHelp.safeToString(this.Request.getDataType()));
        reqInfo.put(RequsetCheckEnum.DATAVALUE.toString(), this.Request.getDataValue());

        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
        if (!errMaps.isEmpty()) {
            this.error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
            // Only the first reported problem is returned to the caller.
            this.error.setErrorMessage(errMaps.get(0));
            return;
        }
    }

    @Override
    protected void processing() {
        // Skips the remote call when validation already failed.
        if (this.error.getErrorCode() == BssExternalConstant.ErrorCode.Fail) {
            return;
        }
        // Copies the matching fields, then sets the single lookup key chosen by the data type.
        // With COMPANYID and a value of "1024", companyId becomes 1024L. Any other data type
        // leaves both keys as copied.
        MsGetCompanyDetailRequest msRequest = ModelCopier.CopyModel(this.Request, MsGetCompanyDetailRequest.class, false);
        switch (this.Request.getDataType()) {
            case COMPANYID:
                msRequest.setCompanyId(StringHelp.safeStringToLong(this.Request.getDataValue()));
                break;
            case TAXNUM:
                msRequest.setTaxNum(this.Request.getDataValue());
                break;
            default:
                break;
        }
        // Stays 0 if the tenant lookup is never reached.
        long groupid = 0L;
        MsGetCompanyDetailResponse msResponse;
        try {
            msResponse = SoaExecutor.execute(this.client, "getCompanyDetail", msRequest, true);
            // A null response and a response with no result both become the "empty" error.
            if (msResponse == null || msResponse.getResult() == null) {
                this.error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
                this.error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.SelectDataEmpty);
                return;
            }

            if (BssExternalConstant.Status.Invalid == msResponse.getResult().getStatus()) {
                this.error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
                // The word "公司" (company) is put into the invalid-data message template.
                this.error.setErrorMessage(String.format(BssExternalConstant.ErrorCodeMsg.SelectDataInvalid, "公司"));
                return;
            }
            // Uses the company ID returned by the service, not the request value, so tax-number
            // lookups get a tenant ID as well.
            groupid = this.groupBusiness.getTenantIDByCompanyID(msResponse.getResult().getCompanyId(), this.Request.getRid());
        } catch (Exception ex) {
            // Leaves Result unset. Error handling is left to the inherited doException.
            this.doException(ex);
            return;
        }
        // msResponse is always assigned here, because every failure path above returns.
        CompanyModel resModel = ModelCopier.CopyModel(msResponse.getResult(), CompanyModel.class, false);
        resModel.setGroupId(groupid);
        this.Response.setResult(resModel);
    }

    @Override
    protected void processComplete() {
        // Runs whatever the outcome, so even a failed request gets its code and message.
        this.Response.setCode(this.error.getErrorCode());
        this.Response.setMessage(this.error.getErrorMessage());
    }
}
