/*
 * Lists the valid companies in one tenant that have a chosen function enabled. doProcess seeds the
 * request, the response and a Success error, then calls the inherited process(). checkRequest sets
 * Fail when RId, AppID, the data type or the group ID is blank. processing then maps the data type
 * to one or more function flags on a company-list query, calls the company service and copies the
 * total and the rows into the response. processComplete reports the final code and message.
 */
package com.calnelor.ucenter.app.external.controller.company.process;

import com.calnelor.bss.client.model.MsGetCompanyListRequest;
import com.calnelor.bss.client.model.MsGetCompanyListResponse;
import com.calnelor.external.client.model.CompanyModel;
import com.calnelor.external.client.model.GetFuncCompanyListRequest;
import com.calnelor.external.client.model.GetFuncCompanyListResponse;
import com.calnelor.ucenter.app.client.bss.MsCompanyClient;
import com.calnelor.ucenter.app.external.common.constant.BssExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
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
 * @ClassName: GetFuncCompanyListProcess
 * @Description:获取带有某一功能的公司列表
 */
@Service
@RequestScope
public class GetFuncCompanyListProcess
        extends WSAbstractProcesser<GetFuncCompanyListRequest, GetFuncCompanyListResponse> {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private MsCompanyClient client;

    public GetFuncCompanyListResponse doProcess(GetFuncCompanyListRequest request) {
        this.Request = request;
        this.Response = new GetFuncCompanyListResponse();
        this.error.setErrorCode(BssExternalConstant.ErrorCode.Success);
        this.error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.Success);

        this.process();
        return this.Response;
    }

    @Override
    protected void checkRequest() {
        HashMap<String, String> reqInfo = new HashMap<>();
        reqInfo.put(RequsetCheckEnum.RID.toString(), this.Request.getRid());
        reqInfo.put(RequsetCheckEnum.APPID.toString(), this.Request.getAppid());
        reqInfo.put(RequsetCheckEnum.DATATYPE.toString(), StringHelp.safeToString(this.Request.getDataType()));
        // The group ID is checked under the GROUPID key and later sent as the tenant ID.
        reqInfo.put(RequsetCheckEnum.GROUPID.toString(), StringHelp.safeToString(this.Request.getGroupId()));

        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
        if (!errMaps.isEmpty()) {
            this.error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
            this.error.setErrorMessage(errMaps.get(0));
            return;
        }
    }

    @Override
    protected void processing() {
        if (this.error.getErrorCode() == BssExternalConstant.ErrorCode.Fail) {
            return;
        }

        MsGetCompanyListResponse msResponse;
        try {
            MsGetCompanyListRequest msRequest =
                    ModelCopier.CopyModel(this.Request, MsGetCompanyListRequest.class, false);
            msRequest.setStatus(BssExternalConstant.Status.Valid);
            // The caller's group ID is used as the tenant filter.
            msRequest.setTenantId(this.Request.getGroupId());
            // Asks for at most BssExternalConstant.MaxRowCount rows. The total reported below
            // comes from the service and can be larger than the number of rows returned.
            msRequest.setRow(BssExternalConstant.MaxRowCount);

            // This switch is inside the try, so anything it throws goes to doException, not to the
            // caller. SPEED sets the inspection flag as INSPECTION does and adds the speed-channel
            // flag. Any other type adds no function flag, so only the status and tenant filters
            // apply.
            switch (this.Request.getDataType()) {
                case AUTHEN:
                    msRequest.setTraditionAuthenFlag(BssExternalConstant.Status.Valid);
                    break;
                case INSPECTION:
                    msRequest.setInspectionServiceFlag(BssExternalConstant.Status.Valid);
                    break;
                case SPEED:
                    msRequest.setInspectionServiceFlag(BssExternalConstant.Status.Valid);
                    msRequest.setSpeedInspectionChannelFlag(BssExternalConstant.Status.Valid);
                    break;
                default:
                    break;
            }

            // Reached only after the flags are set. On any exception, Total and Result stay unset.
            msResponse = SoaExecutor.execute(this.client, "getCompanyList", msRequest, true);
        } catch (Exception ex) {
            this.doException(ex);
            return;
        }

        // The total comes straight from the service, while the rows are copied into CompanyModel
        // objects.
        this.Response.setTotal(msResponse.getTotal());
        this.Response.setResult(ModelCopier.CopyList(msResponse.getResult(), CompanyModel.class, false));
    }

    @Override
    protected void processComplete() {
        this.Response.setCode(this.error.getErrorCode());
        this.Response.setMessage(this.error.getErrorMessage());
    }
}
