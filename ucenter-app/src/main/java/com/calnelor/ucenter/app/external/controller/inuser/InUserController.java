/*
 * Serves the external InUserApi getInUserInfo operation as a REST controller with no logic of its
 * own: each request body goes to the injected GetInUserInfoProcess, and the result of its
 * doProcess becomes the reply.
 */
package com.calnelor.ucenter.app.external.controller.inuser;

import com.calnelor.external.client.annotation.MSApiV1External;
import com.calnelor.external.client.api.InUserApi;
import com.calnelor.external.client.model.GetInUserInfoRequest;
import com.calnelor.external.client.model.GetInUserInfoResponse;
import com.calnelor.ucenter.app.external.controller.inuser.process.GetInUserInfoProcess;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 集团用户管理
 *
 */
@MSApiV1External
@RestController("InUserControllerExternal")
public class InUserController implements InUserApi {

  /**
   * The controller adds no checks or error handling, so the response, including any failure code,
   * is whatever this processer builds.
   */
  @Autowired
  private GetInUserInfoProcess getInUserInfoProcess;


  /**
   * The request body is passed unchanged to GetInUserInfoProcess, and its response is returned as
   * is.
   */
  @Override
  public GetInUserInfoResponse getInUserInfo(@RequestBody GetInUserInfoRequest request) {
    return getInUserInfoProcess.doProcess(request);
  }
}
