/*
 * Answers a group-info request and records failures in the inherited error object instead of
 * throwing them. It first checks that rid, appid, data type and data value are present. It then
 * resolves a tenant ID either from a company ID or directly from a group ID, fetches that tenant's
 * detail from the remote tenant service, and copies it into a GroupModel. processComplete copies
 * the error's code and message into the response, so callers tell success from failure by that
 * code.
 */
package com.calnelor.ucenter.app.external.controller.tenant.process;

import com.calnelor.bss.client.model.MsGetTenantDetailRequest;
import com.calnelor.bss.client.model.MsGetTenantDetailResponse;
import com.calnelor.external.client.model.GetGroupInfoRequest;
import com.calnelor.external.client.model.GetGroupInfoResponse;
import com.calnelor.external.client.model.GroupModel;
import com.calnelor.ucenter.app.client.bss.MsTenantClient;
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.context.annotation.RequestScope;

@Service
@RequestScope
public class GetTenantInfoProcess extends WSAbstractProcesser<GetGroupInfoRequest, GetGroupInfoResponse> {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Value("${spring.application.name}")
    private String appid;

    @Autowired
    private MsTenantClient client;

    @Autowired
    private TenantBusiness groupBusiness;

    @Override
    public GetGroupInfoResponse doProcess(GetGroupInfoRequest request) {
        // Request, Response and the error are reset to Success before process(), so any later step
        // only has to switch the error to Fail.
        this.Request = request;
        this.Response = new GetGroupInfoResponse();
        this.error.setErrorCode(BssExternalConstant.ErrorCode.Success);
        this.error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.Success);
        process();
        return this.Response;
    }

    @Override
    protected void checkRequest() {
        HashMap<String, String> reqInfo = new HashMap<String, String>();
        reqInfo.put(RequsetCheckEnum.RID.toString(), this.Request.getRid());
        reqInfo.put(RequsetCheckEnum.APPID.toString(), this.Request.getAppid());
        // DataType is an enum, so it is turned into text for the presence check; safeToString is
        // used because the type may be absent.
        reqInfo.put(RequsetCheckEnum.DATATYPE.toString(), StringHelp.safeToString(this.Request.getDataType()));
        reqInfo.put(RequsetCheckEnum.DATAVALUE.toString(), this.Request.getDataValue());

        // Only the first message in errMaps reaches the response, even when several fields are
        // missing.
        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
        if (!errMaps.isEmpty()) {
            this.error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
            this.error.setErrorMessage(errMaps.get(0));
            return;
        }
    }

    @Override
    protected void processing() {
        // A failure already recorded by checkRequest stops work here, and the Response is left
        // without a result.
        if (this.error.getErrorCode() == BssExternalConstant.ErrorCode.Fail) {
            return;
        }
        long groupID = 0;
        MsGetTenantDetailResponse msResponse = null;
        try {
            String rid = this.Request.getRid();
            // For COMPANYID the tenant is resolved first, and that gives 0 when none is found; the
            // detail lookup below still runs with that ID.
            switch (this.Request.getDataType()) {
                case COMPANYID:
                    groupID = groupBusiness.getTenantIDByCompanyID(StringHelp.safeStringToLong(this.Request.getDataValue()), rid);
                    break;
                case GROUPID:
                    // For GROUPID the data value itself is the tenant ID, converted with
                    // safeStringToLong.
                    groupID = StringHelp.safeStringToLong(this.Request.getDataValue());
                    break;
                // Any other data type leaves groupID at its initial 0.
                default:
                    break;
            }

            //查询租户信息
            MsGetTenantDetailRequest msRequest = new MsGetTenantDetailRequest();
            msRequest.setTenantId(groupID);
            msResponse = SoaExecutor.execute(client, "getGroupDetail", msRequest, true);
            // A missing response or result is reported as empty data rather than as an exception.
            if (msResponse == null || msResponse.getResult() == null) {
                this.error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
                this.error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.SelectDataEmpty);
                return;
            }
            // A tenant that is found but whose status equals Invalid is still refused, and the
            // message template is filled with the word for group.
            if (BssExternalConstant.Status.Invalid == msResponse.getResult().getStatus()) {
                this.error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
                this.error.setErrorMessage(String.format(BssExternalConstant.ErrorCodeMsg.SelectDataInvalid, "集团"));
                return;
            }
        } catch (Exception ex) {
            // Exceptions from either remote call are handed to doException, and the method ends
            // without a result. This includes the one TenantBusiness logs and rethrows.
            this.doException(ex);
            return;
        }
        // This line is reached only after both checks pass, so msResponse and its result are
        // non-null here.
        this.Response.setResult(ModelCopier.CopyModel(msResponse.getResult(), GroupModel.class, false));
    }

    @Override
    protected void processComplete() {
        // Copies the error's final code and message into the response; if nothing failed, these
        // remain the Success values set in doProcess.
        this.Response.setCode(this.error.getErrorCode());
        this.Response.setMessage(this.error.getErrorMessage());
    }
}
