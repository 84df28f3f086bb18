/*
 * Lombok data holder with a user id and a status, both required by
 * UserService.checkChangeStatusRequest.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class ChangeStatusRequest {
    private String userId;
    private String status;
}
