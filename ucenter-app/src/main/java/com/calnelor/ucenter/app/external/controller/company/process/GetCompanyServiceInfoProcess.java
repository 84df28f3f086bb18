/*
 * Answers a company service-info request by reading the company's valid service packages and
 * deriving a service period from them. doProcess seeds the request, the response and a Success
 * error, then calls the inherited process(). checkRequest sets Fail when RId, AppID or the company
 * ID is blank. processing skips its work on Fail and otherwise fetches all valid packages in one
 * call. The start time is the earliest package creation time, and the end time is a fixed 30 years
 * from now.
 */
package com.calnelor.ucenter.app.external.controller.company.process;

import com.calnelor.bss.client.model.MsGetServicePackageListRequest;
import com.calnelor.bss.client.model.MsGetServicePackageListResponse;
import com.calnelor.external.client.model.CompanyServiceModel;
import com.calnelor.external.client.model.GetCompanyServiceInfoRequest;
import com.calnelor.external.client.model.GetCompanyServiceInfoResponse;
import com.calnelor.ucenter.app.client.MsServicePackageClient;
import com.calnelor.ucenter.app.external.common.constant.BssExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.help.lang.DateTimeHelp;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;
import com.calnelor.zeus.basecommon.help.list.ListHelp;
import com.calnelor.zeus.basecommon.soa.SoaExecutor;
import com.calnelor.zeus.basecommon.wsprocess.WSAbstractProcesser;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.context.annotation.RequestScope;

/**
 * @ClassName: GetCompanyServiceInfoProcess
 * @Description:通过公司ID获取服务包信息
 */
@Service
@RequestScope
public class GetCompanyServiceInfoProcess
        extends WSAbstractProcesser<GetCompanyServiceInfoRequest, GetCompanyServiceInfoResponse> {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private MsServicePackageClient client;

    public GetCompanyServiceInfoResponse doProcess(GetCompanyServiceInfoRequest request) {
        this.Request = request;
        this.Response = new GetCompanyServiceInfoResponse();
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
        // The company ID is turned into a string so the null check can test it along with the
        // other fields.
        reqInfo.put(RequsetCheckEnum.COMPANYID.toString(), StringHelp.safeToString(this.Request.getCompanyID()));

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

        MsGetServicePackageListResponse msResponse;
        try {
            MsGetServicePackageListRequest msRequest =
                    ModelCopier.CopyModel(this.Request, MsGetServicePackageListRequest.class, false);
            // Turns paging off so every package comes back and the minimum below covers the full
            // set.
            msRequest.setPagingFlag(false);
            // Asks the service for valid packages only.
            msRequest.setStatus(BssExternalConstant.Status.Valid);

            msResponse = SoaExecutor.execute(this.client, "getServicePackageList", msRequest, true);

            // No valid packages is reported as invalid data with the word "服务包" (service package).
            if (!ListHelp.safeAny(msResponse.getResult())) {
                this.error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
                this.error.setErrorMessage(String.format(BssExternalConstant.ErrorCodeMsg.SelectDataInvalid, "服务包"));
                return;
            }
        } catch (Exception ex) {
            this.doException(ex);
            return;
        }

        CompanyServiceModel resModel = new CompanyServiceModel();
        resModel.setCompanyId(this.Request.getCompanyID());

        // Takes the smallest createTime by String comparison. This gives the earliest time only
        // when all values share one fixed-width format: "2020-01-05 08:00:00" sorts before
        // "2021-03-01 00:00:00". get() can't fail here, because the non-empty check above already
        // passed.
        String createTime = msResponse.getResult().stream().min((a, b) -> a.getCreateTime().compareTo(b.getCreateTime())).get().getCreateTime();
        // The end time is not read from any package. It is always the current date plus 30 years,
        // so a request made in year N reports year N+30.
        Date endTime = DateTimeHelp.addYears(DateTimeHelp.getNowDate(), 30);
        resModel.serviceStartTime(createTime);
        // The date is turned into a string by StringHelp.safeToString, which sets the format the
        // client sees.
        resModel.setServiceEndTime(StringHelp.safeToString(endTime));
        this.Response.setResult(resModel);
    }

    @Override
    protected void processComplete() {
        // Copies the final error state, whether Success, a validation message or a lookup failure.
        this.Response.setCode(this.error.getErrorCode());
        this.Response.setMessage(this.error.getErrorMessage());
    }
}
