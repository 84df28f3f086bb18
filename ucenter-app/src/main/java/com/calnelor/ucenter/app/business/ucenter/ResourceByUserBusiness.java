/*
 * Looks up the resources linked to a user id through the resource client and passes the reply
 * through the inherited execute step.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsResourceClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdRequest;
import com.calnelor.ucenter.client.model.MsGetResourceByUserIdResponse;

import io.swagger.annotations.ApiParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class ResourceByUserBusiness extends BaseUtils {

    @Autowired
    private MsResourceClient client;

    /**
     * The request is forwarded to the client as given, with no checks here, and the response comes
     * back through execute.
     */
    public MsGetResourceByUserIdResponse getResourceByUserId(@ApiParam(value = "request", required = true)
                                                                 @RequestBody MsGetResourceByUserIdRequest msRequest) {
        return super.execute(client.getResourceByUserId(msRequest));
    }
}
