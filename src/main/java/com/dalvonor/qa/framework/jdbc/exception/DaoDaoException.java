package com.dalvonor.qa.framework.jdbc.exception;

/**
 * This is unchecked, so DAO methods can throw it without declaring it.
 */
public class DaoDaoException extends RuntimeException {

	/**
	 * Keep this fixed so that serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 346441748363053186L;

	/**
     * {@link #DaoDaoException()}
     */
    public DaoDaoException() {
        super();
    }

    /**
     * {@link #DaoDaoException(String, Throwable)}
     *
     * @param message {@link #getMessage()}
     * @param cause   {@link #getCause()}
     */
    public DaoDaoException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * {@link #DaoDaoException(String)}
     *
     * @param message {@link #getMessage()}
     */
    public DaoDaoException(String message) {
        super(message);
    }

    /**
     * {@link #DaoDaoException(Throwable)}
     *
     * @param cause {@link #getCause()}
     */
    public DaoDaoException(Throwable cause) {
        super(cause);
    }
}
