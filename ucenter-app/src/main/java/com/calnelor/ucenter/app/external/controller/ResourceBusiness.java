/*
 * Looks up the resource records registered for an API URL by calling the resource service through
 * SoaExecutor. getResourceCodeByUrl puts the URL in a request, runs the remote
 * "getResourceByApiUrl" operation and returns the result list. A null response, an empty list and
 * any exception all end in a null return, so a caller can't tell a failed call from a URL with no
 * resources.
 */
package com.calnelor.ucenter.app.external.controller;

import com.calnelor.ucenter.app.client.MsResourceClient;
import com.calnelor.ucenter.client.model.MsGetResourceByApiUrlRequest;
import com.calnelor.ucenter.client.model.MsGetResourceByApiUrlResponse;
import com.calnelor.ucenter.client.model.MsSysResourceDTO;
import com.calnelor.zeus.basecommon.soa.SoaExecutor;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @ClassName ResourceBusiness
 */
@Service
public class ResourceBusiness {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Value("${spring.application.name}")
    private String appid;

    @Autowired
    private MsResourceClient client;

    public List<MsSysResourceDTO> getResourceCodeByUrl(String url, String rid) {
        try {
            MsGetResourceByApiUrlRequest msRequest = new MsGetResourceByApiUrlRequest();
            msRequest.setServiceApiUrl(url);
            MsGetResourceByApiUrlResponse msResponse =
                    SoaExecutor.execute(client, "getResourceByApiUrl", msRequest, true);

            // The negated isNotEmpty means a null or empty result list also returns null, never an
            // empty list.
            if (null == msResponse || !CollectionUtils.isNotEmpty(msResponse.getResult())) {
                return null;
            }
            return msResponse.getResult();
        } catch (Exception ex) {
            // Only the exception message is logged, not the stack trace, and the exception is not
            // rethrown.
            logger.error("getResourceCodeByUrl ex=" + ex.getMessage());
            return null;
        }
    }
}
