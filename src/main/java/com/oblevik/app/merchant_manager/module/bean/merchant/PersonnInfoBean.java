/*
 * Holds a response with a success flag, a message and a DataBean describing one company: an int
 * id, a name, an object of type ResponsibleBean.DataBean and a list of departments. Each
 * department has a String id, a name and a list of employees, and each employee has an int id, a
 * name, a mobile and a boolean driver flag. Reaching an employee takes
 * getData().getCompanyDeptList().get(i).getCompanyDeptEmployeeVOList().get(j), with a null check
 * at every level because nothing is initialised.
 */
package com.oblevik.app.merchant_manager.module.bean.merchant;

import java.util.List;

public class PersonnInfoBean {

    private boolean result;
    private String msg;
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int companyId;
        private String companyName;
        /**
         * Typed as the nested DataBean of ResponsibleBean, a class in this same package, so the
         * shape of this bean depends on that class.
         */
        private ResponsibleBean.DataBean responsibleVO;
        private List<CompanyDeptListBean> companyDeptList;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public ResponsibleBean.DataBean getResponsibleVO() {
            return responsibleVO;
        }

        public void setResponsibleVO(ResponsibleBean.DataBean responsibleVO) {
            this.responsibleVO = responsibleVO;
        }

        public List<CompanyDeptListBean> getCompanyDeptList() {
            return companyDeptList;
        }

        public void setCompanyDeptList(List<CompanyDeptListBean> companyDeptList) {
            this.companyDeptList = companyDeptList;
        }

        public static class CompanyDeptListBean {

            /**
             * Held as a String, unlike the int ids used for companies and employees in this file.
             */
            private String id;
            private String deptName;
            /**
             * Stored by reference with no copy, and null until set.
             */
            private List<CompanyDeptEmployeeVOListBean> companyDeptEmployeeVOList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public List<CompanyDeptEmployeeVOListBean> getCompanyDeptEmployeeVOList() {
                return companyDeptEmployeeVOList;
            }

            public void setCompanyDeptEmployeeVOList(List<CompanyDeptEmployeeVOListBean> companyDeptEmployeeVOList) {
                this.companyDeptEmployeeVOList = companyDeptEmployeeVOList;
            }

            /**
             * Each employee entry is the innermost level, two lists below DataBean.
             */
            public static class CompanyDeptEmployeeVOListBean {

                private int employeeId;
                private String employeeName;
                private String mobile;
                /**
                 * A primitive boolean, so an entry with no value reads false.
                 */
                private boolean isDriver;

                public int getEmployeeId() {
                    return employeeId;
                }

                public void setEmployeeId(int employeeId) {
                    this.employeeId = employeeId;
                }

                public String getEmployeeName() {
                    return employeeName;
                }

                public void setEmployeeName(String employeeName) {
                    this.employeeName = employeeName;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * By JavaBeans naming, the getter isIsDriver and the setter setIsDriver both map
                 * to a property called isDriver, which matches the field name.
                 */
                public boolean isIsDriver() {
                    return isDriver;
                }

                public void setIsDriver(boolean isDriver) {
                    this.isDriver = isDriver;
                }
            }
        }
    }
}
