/*
 * Searches companies for an external caller by validating the request, turning it into a
 * company-list query for a backend company client, and copying the total and company rows back.
 * doProcess seeds the inherited Request, Response and error state with a Success code and then
 * calls the inherited process(). checkRequest records the first failure in error, and processing
 * skips the remote call once error holds Fail. processComplete copies the final code and message
 * into the response. Request scope gives each HTTP request its own instance, so these shared
 * fields are not mixed between calls.
 */
package com.calnelor.ucenter.app.external.controller.company.process;

import com.calnelor.bss.client.model.MsGetCompanyListRequest;
import com.calnelor.bss.client.model.MsGetCompanyListResponse;
import com.calnelor.external.client.model.CompanyModel;
import com.calnelor.external.client.model.SearchCompanyListRequest;
import com.calnelor.external.client.model.SearchCompanyListResponse;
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
 * 搜索企业列表接口
 *
 */
@Service
@RequestScope
public class SearchCompanyListProcess extends
    WSAbstractProcesser<SearchCompanyListRequest, SearchCompanyListResponse> {

  private Logger logger = LoggerFactory.getLogger(this.getClass());

  @Autowired
  private MsCompanyClient client;

  /**
   * Success is written before process() so that a request passing every check ends with the
   * Success code and message unless a later step overrides them.
   */
  public SearchCompanyListResponse doProcess(SearchCompanyListRequest request) {
    Request = request;
    Response = new SearchCompanyListResponse();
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
    // DataType is required only when a DataValue is present, because it only decides which field
    // that value is searched by.
    if (!StringHelp.safeIsEmpty(Request.getDataValue())) {
      reqInfo.put(RequsetCheckEnum.DATATYPE.toString(), StringHelp.safeToString(Request.getDataType()));
    }

    // Only the first reported missing field becomes the error message.
    List<String> errMaps = CheckRequestHelp.checkReqInfoIsNull(reqInfo, RequsetCheckEnum.class);
    if (!errMaps.isEmpty()) {
      error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
      error.setErrorMessage(errMaps.get(0));
      return;
    }

    //groupId and (CompanyName or TaxNum) 不可都为空
    if (StringHelp.safeIsEmpty(Request.getDataValue()) && StringHelp.safeIsEmpty(Request.getGroupId())) {
      error.setErrorCode(BssExternalConstant.ErrorCode.Fail);
      error.setErrorMessage("GroupId,DataValue不可都为空");
      return;
    }
  }

  @Override
  protected void processing() {
    if (error.getErrorCode() == BssExternalConstant.ErrorCode.Fail) {
      return;
    }

    MsGetCompanyListResponse msResponse;
    try {
      MsGetCompanyListRequest msRequest = ModelCopier.CopyModel(Request,
          MsGetCompanyListRequest.class, false);
      // Only companies with Valid status are searched, whatever was copied from the request.
      msRequest.setStatus(BssExternalConstant.Status.Valid);
      if (!StringHelp.safeIsEmpty(Request.getGroupId())) {
        msRequest.setTenantId(Request.getGroupId());
      }
      // Example: GroupId "g1", DataType TAXNUM and DataValue "123" give tenantId "g1" and taxNum
      // "123". Any other DataType leaves both name and tax number unset, so only the copied fields
      // and the tenant filter apply.
      if (!StringHelp.safeIsEmpty(Request.getDataValue())) {
        switch (Request.getDataType()) {
          case COMPANYNAME:
            msRequest.setCompanyName(Request.getDataValue());
            break;
          case TAXNUM:
            msRequest.setTaxNum(Request.getDataValue());
            break;
          default:
            break;
        }
      }

      // An exception from the copy, the switch or the remote call goes to the inherited
      // doException, and the response is left without a total or result.
      msResponse = SoaExecutor.<MsGetCompanyListResponse>execute(client, "getCompanyList", msRequest, true);
    } catch (Exception ex) {
      doException(ex);
      return;
    }

    Response.setTotal(msResponse.getTotal());
    // The backend total and rows are copied as returned, with each row mapped to CompanyModel.
    Response.setResult(ModelCopier.CopyList(msResponse.getResult(), CompanyModel.class, false));
  }

  @Override
  protected void processComplete() {
    // Runs with whatever code and message the earlier steps left, so a failed check still produces
    // a response carrying the Fail code.
    Response.setCode(error.getErrorCode());
    Response.setMessage(error.getErrorMessage());
  }
}
