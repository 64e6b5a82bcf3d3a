package app.ui;

import java.io.Serializable;

public final class AccountInfo implements Serializable {
    @ApiRule(required = true, nullable = false)
    @ApiName(name = "ottToken")
    public String ottToken;

    @ApiRule(required = true, nullable = false)
    @ApiName(name = "token")
    public String token;

    @ApiRule(required = true, nullable = false)
    @ApiName(name = "bankToken")
    public String bankToken;

    @ApiRule(required = true, nullable = false)
    @ApiName(name = "phone")
    public String phone;

    @ApiRule(required = true, nullable = false)
    @ApiName(name = "email")
    public String email;

    @ApiRule(required = true, nullable = false)
    @ApiName(name = "companyAddress")
    public String companyAddress;

    @ApiRule(required = true, nullable = false)
    @ApiName(name = "companyName")
    public String companyName;

    @ApiRule(required = true, nullable = false)
    @ApiName(name = "taxCode")
    public String taxCode;

    @ApiRule(required = true, nullable = false)
    @ApiName(name = "payCode")
    public String payCode;
}
