/*
 * Exposes the external user API by implementing UserApi and passing each endpoint straight to a
 * process bean: getUserInfo goes to GetUserInfoProcess and getUserList to GetUserListProcess.
 * Validation, downstream calls and error codes all live in those process classes, and this
 * controller returns whatever they build.
 */
package com.calnelor.ucenter.app.external.controller.user;

import com.calnelor.external.client.annotation.MSApiV1External;
import com.calnelor.external.client.api.UserApi;
import com.calnelor.external.client.model.GetUserInfoRequest;
import com.calnelor.external.client.model.GetUserInfoResponse;
import com.calnelor.external.client.model.GetUserListRequest;
import com.calnelor.external.client.model.GetUserListResponse;
import com.calnelor.ucenter.app.external.controller.user.process.GetUserInfoProcess;
import com.calnelor.ucenter.app.external.controller.user.process.GetUserListProcess;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@MSApiV1External
@RestController("UserControllerExternal")
public class UserController implements UserApi {
    @Autowired
    private GetUserInfoProcess getUserfoProcess;
    @Autowired
    private GetUserListProcess getUserListProcess;

    @Override
    public GetUserInfoResponse getUserInfo(@RequestBody GetUserInfoRequest request) {
        return getUserfoProcess.doProcess(request);
    }

    @Override
    public GetUserListResponse getUserList(@RequestBody GetUserListRequest request) {
        return getUserListProcess.doProcess(request);
    }
}
