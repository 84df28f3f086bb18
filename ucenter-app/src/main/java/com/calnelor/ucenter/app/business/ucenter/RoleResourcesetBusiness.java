/*
 * Handles role-to-resource-set data through two clients: the relation client for relation detail,
 * relation lists and relation writes, and the role-resource-set client for the save path. Each
 * reply passes through the inherited execute step before it is returned. The two write methods run
 * different inherited builders on the request first, each matching the kind of operation-type
 * value that method accepts.
 */
package com.calnelor.ucenter.app.business.ucenter;

import com.calnelor.ucenter.app.client.MsRoleResourcesetClient;
import com.calnelor.ucenter.app.client.MsRoleResourcesetRelClient;
import com.calnelor.ucenter.app.controller.BaseUtils;
import com.calnelor.ucenter.client.model.MsDoBase;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelDetailRequest;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelDetailResponse;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelListRequest;
import com.calnelor.ucenter.client.model.MsGetRoleResourcesetRelListResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRelRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRelResponse;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetRequest;
import com.calnelor.ucenter.client.model.MsOperateRoleResourcesetResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleResourcesetBusiness extends BaseUtils {


    /**
     * Serves the relation detail, list and operate calls.
     */
    @Autowired
    private MsRoleResourcesetRelClient client;

    /**
     * Used only by saveRoleResourceset.
     */
    @Autowired
    private MsRoleResourcesetClient msRoleResourcesetClient;

    /**
     * 得到角色与资源集关系的详细信息
     * @param msRequest
     * @return
     */
    public MsGetRoleResourcesetRelDetailResponse getRoleResourcesetRelDetail(MsGetRoleResourcesetRelDetailRequest msRequest){
        return super.execute(client.getRoleResourcesetRelDetail(msRequest));
    }


    /**
     * 根据条件查得角色资源集关系列表
     * @param msRequest
     * @return
     */
    public MsGetRoleResourcesetRelListResponse getRoleResourcesetRelList(MsGetRoleResourcesetRelListRequest msRequest){
        return super.execute(client.getRoleResourcesetRelList(msRequest));
    }


    /**
     * 操作角色资源集关系
     * @param msRequest
     * @return
     */
    public MsOperateRoleResourcesetRelResponse operateRoleResourcesetRel(MsOperateRoleResourcesetRelRequest msRequest, MsDoIU.DoTypeEnum doType){
        // The builder is applied to the request before the client call so that the operation type
        // travels with it.
        super.constructUcenterMsDoIU(msRequest, doType);
        return super.execute(client.operateRoleResourcesetRel(msRequest));
    }


    public MsOperateRoleResourcesetResponse saveRoleResourceset(MsOperateRoleResourcesetRequest msRoleResourcesetRequest, MsDoBase.DoTypeEnum doTypeEnum) {
        // This method takes the base operation-type enum and its matching builder, unlike the
        // relation write above, before calling the role-resource-set client.
        super.constructUcenterMsDoIUD(msRoleResourcesetRequest, doTypeEnum);
        return super.execute(msRoleResourcesetClient.operateRoleResourceset(msRoleResourcesetRequest));
    }
}
