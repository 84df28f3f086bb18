/*
 * Looks up the detail of one organization for an external caller. doProcess presets success and
 * calls the inherited process(). checkRequest requires a group ID, a data type and a data value.
 * processing turns the data type into a single lookup key on a detail request to MsOrgClient and
 * checks the returned status. processComplete copies the shared error code and message onto the
 * response, and any failure leaves the result unset.
 */
package com.calnelor.ucenter.app.external.controller.org.process;

import com.calnelor.external.client.model.GetOrgInfoRequest;
import com.calnelor.external.client.model.GetOrgInfoResponse;
import com.calnelor.external.client.model.OrgModel;
import com.calnelor.ucenter.app.client.MsOrgClient;
import com.calnelor.ucenter.app.external.common.constant.UcenterExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
import com.calnelor.ucenter.client.model.MsGetOrgStructDetailRequest;
import com.calnelor.ucenter.client.model.MsGetOrgStructDetailResponse;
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

@Service
@RequestScope
public class GetOrgInfoProcess extends WSAbstractProcesser<GetOrgInfoRequest, GetOrgInfoResponse> {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private MsOrgClient client;

    /**
     * do process
     */
    public GetOrgInfoResponse doProcess(GetOrgInfoRequest request) {
        //set request
        super.Request = request;
        //set response
        super.Response = new GetOrgInfoResponse();
        //set success
        error.setErrorCode(UcenterExternalConstant.ErrorCode.Success);
        error.setErrorMessage(UcenterExternalConstant.ErrorCodeMsg.Success);
        //process
        process();
        //get response
        return super.Response;
    }

    /**
     * check request
     */
    @Override
    protected void checkRequest() {
        //request
        HashMap<String, String> reqInfo = new HashMap<>();
        //_groupid
        reqInfo.put(RequsetCheckEnum.GROUPID.toString(), StringHelp.safeToString(Request.getGroupID()));

        //_datatype
        reqInfo.put(RequsetCheckEnum.DATATYPE.toString(), StringHelp.safeToString(Request.getDataType()));

        //_datavalue
        reqInfo.put(RequsetCheckEnum.DATAVALUE.toString(), Request.getDataValue());


        //check
        List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);


        //check invalid
        if (!errMaps.isEmpty()) {
            error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);
            error.setErrorMessage(errMaps.get(0));
            return;
        }

    }

    /**
     * processing
     */
    @Override
    protected void processing() {
        //error
        if (error.getErrorCode() == UcenterExternalConstant.ErrorCode.Fail) {
            // Relies on checkRequest having already run on this instance, so a validation failure
            // stops here before any remote call.
            return;
        }

        //select
        MsGetOrgStructDetailResponse msResponse;
        try {

            //copy model
            MsGetOrgStructDetailRequest msRequest = ModelCopier.CopyModel(Request, MsGetOrgStructDetailRequest.class, false);
            // The group ID becomes the tenant ID. It is set after the copy, so it overrides
            // whatever the copy wrote to that field.
            msRequest.setTenantId(Request.getGroupID());

            // The data type picks the one field that carries the data value. With ORGID and "42",
            // orgStructId becomes 42. ORGCODE passes the string unchanged, and COMPANYID parses
            // the value into companyId. Any other type falls to default and sets no lookup key.
            switch (Request.getDataType()) {
                case ORGID:
                    msRequest.setOrgStructId(StringHelp.safeStringToLong(Request.getDataValue()));
                    break;
                case ORGCODE:
                    msRequest.setOrgCode(Request.getDataValue());
                    break;
                case COMPANYID:
                    msRequest.setCompanyId(StringHelp.safeStringToLong(Request.getDataValue()));
                    break;
                default:
                    break;
            }

            //do process
            msResponse = SoaExecutor.execute(client, "getOrgStructDetail", msRequest, true);

            //check status
            if (UcenterExternalConstant.Status.Valid != msResponse.getResult().getStatus()) {
                //error
                error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);
                // Any status other than Valid is reported through the SelectDataInvalid format,
                // filled with a fixed label, and no result is set.
                error.setErrorMessage(String.format(UcenterExternalConstant.ErrorCodeMsg.SelectDataInvalid, "组织"));
                return;
            }

        } catch (Exception ex) {
            //loginfo
            logger.error("GetGroupInfoProcess ex=" + ex.toString());
            //error
            error.setErrorCode(UcenterExternalConstant.ErrorCode.Fail);
            // Any exception from the copy, the remote call or the status check ends here with its
            // message as the error message. This includes a null result.
            error.setErrorMessage(ex.getMessage());
            return;
        }

        //org
        Response.setResult(ModelCopier.CopyModel(msResponse.getResult(), OrgModel.class, false));

    }

    /**
     * process complete
     */
    @Override
    protected void processComplete() {
        //code
        Response.setCode(error.getErrorCode());
        //message
        Response.setMessage(error.getErrorMessage());
    }

}
