/*
 * Looks up the coordination rule between a seller company and a purchaser company for an external
 * caller. doProcess seeds the inherited Request, Response and error state with Success and calls
 * the inherited process(). checkRequest requires the caller ids and both company ids. processing
 * copies the request into a backend coordination-list query and returns the first matching rule.
 * processComplete writes the final code and message into the response. Failures are recorded in
 * the shared error state instead of being thrown out of these methods, so the caller gets a
 * response object carrying a code and message.
 */
package com.calnelor.ucenter.app.external.controller.coordination.process;

import com.calnelor.bss.client.model.MsBssCompanyCoordinationRuleDTO;
import com.calnelor.bss.client.model.MsGetCooListRequest;
import com.calnelor.bss.client.model.MsGetCooListResponse;
import com.calnelor.external.client.model.CoordinationModel;
import com.calnelor.external.client.model.GetCoordinationInfoRequest;
import com.calnelor.external.client.model.GetCoordinationInfoResponse;
import com.calnelor.ucenter.app.client.bss.MsCompanyCoordinationRuleClient;
import com.calnelor.ucenter.app.external.common.constant.BssExternalConstant;
import com.calnelor.ucenter.app.external.common.enums.RequsetCheckEnum;
import com.calnelor.zeus.basecommon.help.check.CheckRequestHelp;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;
import com.calnelor.zeus.basecommon.help.lang.StringHelp;
import com.calnelor.zeus.basecommon.help.list.ListHelp;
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
 * 获取企业协同规则 processer
 */
@Service
@RequestScope
public class GetCoordinationInfoProcess extends
    WSAbstractProcesser<GetCoordinationInfoRequest, GetCoordinationInfoResponse> {

  private Logger logger = LoggerFactory.getLogger(this.getClass());

  @Autowired
  private MsCompanyCoordinationRuleClient client;

  public GetCoordinationInfoResponse doProcess(GetCoordinationInfoRequest request) {
    Request = request;
    Response = new GetCoordinationInfoResponse();
    error.setErrorCode(BssExternalConstant.ErrorCode.Success);
    error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.Success);

    process();
    return Response;
  }

  @Override
  protected void checkRequest() {
    HashMap<String, String> reqInfo = new HashMap<>();
    reqInfo.put(RequsetCheckEnum.RID.toString(), Request.getRid());
    reqInfo.put(RequsetCheckEnum.APPID.toString(), Request.getAppid());
    // Both company ids are required; they are turned into strings so they can sit in the same map
    // as the text fields for the null check.
    reqInfo.put(RequsetCheckEnum.SELLERCOMPANYID.toString(), StringHelp.safeToString(Request.getSellerCompanyId()));
    reqInfo.put(RequsetCheckEnum.PURCHASERCOMPANYID.toString(), StringHelp.safeToString(Request.getPurchaserCompanyId()));

    List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
    if (!errMaps.isEmpty()) {
      error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
      error.setErrorMessage(errMaps.get(0));
      return;
    }
  }

  @Override
  protected void processing() {
    // Stops here when checkRequest has already set Fail, so no backend call is made for an invalid
    // request.
    if (error.getErrorCode() == BssExternalConstant.ErrorCode.Fail) {
      return;
    }
    //设置入参
    MsGetCooListRequest msRequest =
                ModelCopier.CopyModel(Request, MsGetCooListRequest.class);
    MsGetCooListResponse msResponse = new MsGetCooListResponse();
    try {
      msResponse = SoaExecutor.execute(client, "getCooList", msRequest);
      // A null response or a Fail code from the remote side is reported as SelectDataInvalid.
      if (msResponse == null || BssExternalConstant.ErrorCode.Fail == msResponse.getCode()) {
        error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
        error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.SelectDataInvalid);
        return;
      }
      // An empty result list is reported as SelectDataEmpty. This also ensures that
      // result.get(0) below has an element to read.
      if (!ListHelp.safeAny(msResponse.getResult())) {
        error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
        error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.SelectDataEmpty);
        return;
      }
    } catch (Exception ex) {
      // A thrown exception is logged and reported with the generic Fail message. This keeps it
      // apart from the SelectDataInvalid and SelectDataEmpty messages, which are used when a
      // response arrives but is unusable.
      ex.printStackTrace();
      logger.error("GetCoordinationInfoResponse ex=" + ex.toString());
      error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
      error.setErrorMessage(BssExternalConstant.ErrorCodeMsg.Fail);
      return;
    }
    List<MsBssCompanyCoordinationRuleDTO> result = msResponse.getResult();
    // When the backend lists several rules, only the first is mapped to CoordinationModel and
    // returned. For example, a result of two rules gives a response carrying rule one alone.
    CoordinationModel coordinationModel = ModelCopier.CopyModel(result.get(0), CoordinationModel.class);
    Response.setResult(coordinationModel);
  }

  @Override
  protected void processComplete() {
    // Runs with the outcome of the earlier steps, so a missing id or an empty lookup still ends as
    // a response with the Fail code, its message and no result.
    Response.setCode(error.getErrorCode());
    Response.setMessage(error.getErrorMessage());
  }
}
