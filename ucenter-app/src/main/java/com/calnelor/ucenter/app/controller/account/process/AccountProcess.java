/*
 * Lets the current account change its own password and read its own details, taking the account id
 * from BaseProcess rather than from the request. alterPassword decodes the three password fields
 * with ConstData_Base.PasswordKey and validates them through AccountService. It then loads the
 * stored account through AccountBusiness and compares the MD5 hash of the old password with the
 * stored value. If they match, operateAccountPassWordInfo writes the new hash back with an update
 * operation. Validation and remote failures become error responses through setErrorMsg, and thrown
 * exceptions become error responses through tryErrorResponse.
 */
package com.calnelor.ucenter.app.controller.account.process;

import com.calnelor.ucenter.app.business.ucenter.AccountBusiness;
import com.calnelor.ucenter.app.common.constant.BssAppConstant;
import com.calnelor.ucenter.app.common.constant.UCenterAppConstant;
import com.calnelor.ucenter.app.controller.BaseProcess;
import com.calnelor.ucenter.app.controller.account.service.AccountService;
import com.calnelor.ucenter.app.model.AccountAlterPasswordRequest;
import com.calnelor.ucenter.app.model.AccountModel;
import com.calnelor.ucenter.app.model.CommonObjectResponse;
import com.calnelor.ucenter.client.model.MsDoIU;
import com.calnelor.ucenter.client.model.MsGetAccountDetailRequest;
import com.calnelor.ucenter.client.model.MsGetAccountDetailResponse;
import com.calnelor.ucenter.client.model.MsOperateAccountRequest;
import com.calnelor.ucenter.client.model.MsOperateAccountResponse;
import com.calnelor.ucenter.client.model.MsSysSassAccountDTO;
import com.calnelor.zeus.basecommon.constdata.ConstData_Base;
import com.calnelor.zeus.basecommon.help.encryption.AESHelp;
import com.calnelor.zeus.basecommon.help.encryption.MD5Help;
import com.calnelor.zeus.basecommon.help.entity.ModelCopier;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountProcess  extends BaseProcess{

    @Autowired
    private AccountService accountService;

    @Autowired
    private AccountBusiness accountBusiness;

    /**
     * 修改密码方法
     * @param request
     * @return
     */
    public CommonObjectResponse alterPassword(AccountAlterPasswordRequest request){
        CommonObjectResponse response=new CommonObjectResponse();
        try{
            // A null id returns an error before any decoding or remote call is made.
            Long accountId=super.getAccountId();
            if(accountId==null){
                return super.setErrorMsg(response,"accountId不能为空");
            }
            //这里对于密码进行des解密
            request.setOldPassword(AESHelp.desEncrypt(ConstData_Base.PasswordKey,request.getOldPassword()));
            request.setPassword(AESHelp.desEncrypt(ConstData_Base.PasswordKey,request.getPassword()));
            request.setRePassword(AESHelp.desEncrypt(ConstData_Base.PasswordKey,request.getRePassword()));
            //这里进行参数校验
            List<String> errMaps= accountService.checkAlterPasswordRequest(request);
            // Only the first message is reported; AccountService puts the missing-value and
            // mismatch messages ahead of the pattern errors.
            if(!errMaps.isEmpty()){
                return super.setErrorMsg(response,errMaps.get(0));
            }
            //这里查询账号信息
            MsGetAccountDetailRequest msRequest=new MsGetAccountDetailRequest();
            msRequest.setAccountId(accountId);
            MsSysSassAccountDTO accountDTO = accountBusiness.getAccount(msRequest);
            // A null account is reported as a missing account, not as a system error.
            if(accountDTO==null){
                return super.setErrorMsg(response,BssAppConstant.ErrorCodeMsg.LoginEmailAccountNotEsists);
            }
            //这里比较密码是否正确
            if(!accountDTO.getPassword().equals(MD5Help.encode(request.getOldPassword()))){
                return super.setErrorMsg(response,BssAppConstant.ErrorCodeMsg.OldPasswordNotSame);
            }

            // 这里开始操作
            if(operateAccountPassWordInfo(accountDTO,request,response)){
                return response;
            }

            // Reached only on failure: reuses the message set inside operateAccountPassWordInfo,
            // or "系统异常" when that message is empty.
            return super.setErrorMsg(response,StringUtils.defaultIfEmpty(response.getMessage(),"系统异常"));
        }catch (Exception ex){
            ex.printStackTrace();
            // Element 0 of the stack trace is getStackTrace itself, so element 1 names the
            // enclosing method, here "alterPassword".
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),ex.getMessage());
        }

    }

    /**
     * 根据acountId拿到详细信息
     * @return
     */
    public CommonObjectResponse getAccountInfo(){
        CommonObjectResponse response=new CommonObjectResponse();
        try {
            Long accountId= super.getAccountId();
            if(accountId==null){
                return super.setErrorMsg(response,"accountId不能为空");
            }
            //这里调用通过accountId拿到对应的详细数据
            MsGetAccountDetailRequest msRequest=new MsGetAccountDetailRequest();
            msRequest.setAccountId(accountId);
            // A non-success code passes the remote message through unchanged; a null response
            // throws and is handled by the catch block.
            MsGetAccountDetailResponse msResponse= accountBusiness.getAccountDetail(msRequest);
            if(msResponse.getCode()!=UCenterAppConstant.ErrorCode.Success){
                return super.setErrorMsg(response,msResponse.getMessage());
            }
            //这里将msResponse转为AccountModel
            AccountModel res= ModelCopier.CopyModel(msResponse.getResult(),AccountModel.class);
            //这里为了安全,不能在返回密码了
            res.setPassword("********");
            response.setResult(res);
            return response;
        } catch (Exception ex) {
            ex.printStackTrace();
            return super.tryErrorResponse(Thread.currentThread().getStackTrace()[1].getMethodName(),ex.getMessage());
        }
    }

    /**
     * 更新账号密码
     * @param accountDTO
     * @param request
     * @return
     */
    private boolean operateAccountPassWordInfo(MsSysSassAccountDTO accountDTO, AccountAlterPasswordRequest request,CommonObjectResponse response){
        // Mutates the caller's DTO, replacing its password with the MD5 hash of the new password.
        // It sends the DTO with update type U, and on success copies the properties with matching
        // names and types from the remote response into the shared response. It returns false
        // after writing the remote message when the code is not Success, which alterPassword uses
        // to pick its error path.
        MsOperateAccountRequest msRequest=new MsOperateAccountRequest();
        // 这里填入最新信息
        accountDTO.setPassword(MD5Help.encode(request.getPassword()));
        msRequest.setAccountInfo(accountDTO);
        MsOperateAccountResponse msResponse=  accountBusiness.operateAccount(msRequest, MsDoIU.DoTypeEnum.U);
        if(msResponse.getCode()!=UCenterAppConstant.ErrorCode.Success){
            super.setErrorMsg(response,msResponse.getMessage());
            return false;
        }
        BeanUtils.copyProperties(msResponse,response);
        return true;
    }
}
