/*
 * Exposes the external coordination-info endpoint. It takes the request body and hands validation,
 * the backend lookup and response building to GetCoordinationInfoProcess.
 */
package com.calnelor.ucenter.app.external.controller.coordination;

import com.calnelor.external.client.annotation.MSApiV1External;
import com.calnelor.external.client.api.CoordinationApi;
import com.calnelor.external.client.model.GetCoordinationInfoRequest;
import com.calnelor.external.client.model.GetCoordinationInfoResponse;
import com.calnelor.ucenter.app.external.controller.coordination.process.GetCoordinationInfoProcess;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 企业协同信息
 *
 */
@MSApiV1External
@RestController("CoordinationControllerExternal")
public class CoordinationController implements CoordinationApi {

  @Autowired
  private GetCoordinationInfoProcess getCoordinationInfoProcess;


  /**
   * The injected process is request-scoped and proxied by Spring, so each call works on a
   * per-request instance even though this controller is a singleton.
   */
  @Override
  public GetCoordinationInfoResponse getCoordinationInfo(@RequestBody GetCoordinationInfoRequest request) {
    return getCoordinationInfoProcess.doProcess(request);
  }
}
