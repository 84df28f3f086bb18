/*
 * Stamps ucenter and bss message models with an operation type and the current user's name and id.
 * The six construct methods differ only in the model type they accept. Each one leaves a null
 * object untouched instead of failing. Both helpers read UserInfoHolder.get() on every call, so
 * the operator always reflects the user of the current request. execute turns a null value into a
 * RuntimeException so callers can chain on a non-null result.
 */
package com.calnelor.ucenter.app.controller;

import com.calnelor.bss.client.model.MsDoIUSD;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.client.model.MsDoBase;
import com.calnelor.ucenter.client.model.MsDoID;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsDoIUSNFD;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseUtils {

    protected final Logger logger = LoggerFactory.getLogger(this.getClass());


    private String constructOperater(){
        return UserInfoHolder.get().getUsername();
    }

    /**
     * The id is stringified by concatenation, e.g. user id 42 becomes "42".
     */
    private String constructOperaterId(){
        return ""+UserInfoHolder.get().getId()+"";
    }

    protected void constructUcenterMsDoIU(MsDoIU obj, MsDoIU.DoTypeEnum status){
        if (obj != null) {
            obj.setDoType(status);
            obj.setOperater(constructOperater());
            obj.setOperaterid(constructOperaterId());
        }
    }

    protected void constructUcenterMsDoIUD(MsDoBase msDoBase, MsDoBase.DoTypeEnum status) {
        if (msDoBase != null) {
            msDoBase.setDoType(status);
            msDoBase.setOperater(constructOperater());
            msDoBase.setOperaterid(constructOperaterId());
        }
    }

    protected void constructUcenterMsDoIUSNFD(MsDoIUSNFD msDoBase, MsDoIUSNFD.DoTypeEnum status) {
        if (msDoBase != null) {
            msDoBase.setDoType(status);
            msDoBase.setOperater(constructOperater());
            msDoBase.setOperaterid(constructOperaterId());
        }
    }

    protected void constructUcenterMsDoID(MsDoID msDoBase, MsDoID.DoTypeEnum status) {
        if (msDoBase != null) {
            msDoBase.setDoType(status);
            msDoBase.setOperater(constructOperater());
            msDoBase.setOperaterid(constructOperaterId());
        }
    }

    /**
     * The bss MsDoBase is written fully qualified because the simple name MsDoBase is already
     * imported from the ucenter client package.
     */
    protected void constructBssMsDoIUD(com.calnelor.bss.client.model.MsDoBase msDoBase, com.calnelor.bss.client.model.MsDoBase.DoTypeEnum status){
        if (msDoBase != null) {
            msDoBase.setDoType(status);
            msDoBase.setOperater(constructOperater());
            msDoBase.setOperaterid(constructOperaterId());
        }
    }

    protected void constructBssMsDoIUSD(MsDoIUSD obj, MsDoIUSD.DoTypeEnum status){
        if (obj != null) {
            obj.setDoType(status);
            obj.setOperater(constructOperater());
            obj.setOperaterid(constructOperaterId());
        }
    }

    /**
     * Returns the argument unchanged when it is non-null. A null argument throws with the
     * SystemError message, so a missing result stops the request at this point.
     */
    protected  <T> T execute(T source) {
        if (null == source) {
            throw new RuntimeException(UCenterAppConstant.ErrorCodeMsg.SystemError);
        }

        return source;
    }

}
