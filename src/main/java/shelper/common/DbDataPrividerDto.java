/*
 * Serializable carrier for one data-provider record. It holds a parameter key, value and memo, and
 * ordering fields (sequence, rowNumber, groupId). It also keeps type, parameterType and status
 * codes, the method, class and package the record belongs to, an environment parameter, a task id
 * parameter and an array of ids. Every field is reached only through its own getter and setter
 * pair, and none of them checks or converts its value.
 */
package shelper.common;

import java.io.Serializable;

public class DbDataPrividerDto  implements Serializable{

	/**
	 * A fixed serial version keeps earlier serialized forms readable as long as later changes to
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -3084550166345900598L;
	/**
	 * Every numeric field is boxed, so each stays null until set, and unboxing a getter's result
	 * before then throws NullPointerException.
	 */
	private Long idDataProvider;
	private String parameterKey;
	private String parameterValue;
	private String columnMemo;
	private Integer sequence;
	private Integer groupId;
	private Integer rowNumber;
	private Long idSvnMethod;
	private Integer type;
	private Integer parameterType;
	private Integer status;
	private String taTaskIdParameter;
	private String methodName;
	private String packageName;
	private String className;
	private String envParameter;
	/**
	 * This array is separate from the single idDataProvider.
	 */
	private Long[] idDataProviderArray;
	
	
	public String getEnvParameter() {
		return envParameter;
	}
	public void setEnvParameter(String envParameter) {
		this.envParameter = envParameter;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	/**
	 * The getter and setter hand over the same array reference, so a change made through either
	 * side shows in both.
	 */
	public Long[] getIdDataProviderArray() {
		return idDataProviderArray;
	}
	public void setIdDataProviderArray(Long[] idDataProviderArray) {
		this.idDataProviderArray = idDataProviderArray;
	}
	public String getTaTaskIdParameter() {
		return taTaskIdParameter;
	}
	public void setTaTaskIdParameter(String taTaskIdParameter) {
		this.taTaskIdParameter = taTaskIdParameter;
	}
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public Long getIdDataProvider() {
		return idDataProvider;
	}
	public void setIdDataProvider(Long idDataProvider) {
		this.idDataProvider = idDataProvider;
	}
	public String getParameterKey() {
		return parameterKey;
	}
	public void setParameterKey(String parameterKey) {
		this.parameterKey = parameterKey;
	}
	public String getParameterValue() {
		return parameterValue;
	}
	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}
	public String getColumnMemo() {
		return columnMemo;
	}
	public void setColumnMemo(String columnMemo) {
		this.columnMemo = columnMemo;
	}
	public Integer getSequence() {
		return sequence;
	}
	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}
	public Long getIdSvnMethod() {
		return idSvnMethod;
	}
	public void setIdSvnMethod(Long idSvnMethod) {
		this.idSvnMethod = idSvnMethod;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Integer getParameterType() {
		return parameterType;
	}
	public void setParameterType(Integer parameterType) {
		this.parameterType = parameterType;
	}
	public Integer getGroupId() {
		return groupId;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	public Integer getRowNumber() {
		return rowNumber;
	}
	public void setRowNumber(Integer rowNumber) {
		this.rowNumber = rowNumber;
	}
	
}
