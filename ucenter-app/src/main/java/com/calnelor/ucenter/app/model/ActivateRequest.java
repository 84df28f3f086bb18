/*
 * Lombok data holder with a user id and an activation type; UserService checks only the user id.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class ActivateRequest {
    private String userId;
    private String activeType;
}
