/*
 * Defines a family of checked exceptions that each carry a user-facing message, a numeric code, a
 * description and a trace id, any of which may be null. ApiError keeps the four values and builds
 * the exception message from the first three. Each concrete subclass takes them in (code,
 * userMessage, description, traceId) order and reorders them for the super call. It also keeps its
 * own copies, which its final getters, equals, hashCode and toString read. Equality and hashing
 * are by value over the four fields, so stack trace and cause play no part. Every concrete type
 * except InvoiceError sits under DomainError.
 */
package app.error;

import collections.ListsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract, so only the nested subclasses are created. The trace id goes both to ServiceException
 * and into traceId3, and getTraceId below returns the traceId3 copy; both hold the same argument.
 */
public abstract class ApiError extends ServiceException {
    public final String userMessage;

    /**
     * Boxed Integer, so it may be null, as PaymentCheckingError and PurchaseCheckingError pass it.
     */
    public final Integer code2;

    public final String description2;

    public final String traceId3;
    /**
     * Takes userMessage first and code second, the reverse of every subclass constructor, which
     * swap the two when calling here.
     */
    public ApiError(String userMessage, Integer code, String description, String traceId) {
        // The message is made by putting userMessage, code and description into a list in that
        // order and joining it with a single space through ListsKt.joinToString. The trace id
        // stays out of the message, and the cause is always null.
        super(ListsKt.joinToString(CollectionsKt.listOf(userMessage, code, description), " ", null, null, null, 62), traceId, null);
        this.userMessage = userMessage;
        this.code2 = code;

        this.description2 = description;
        this.traceId3 = traceId;
    }
    /**
     * Overrides ServiceException's getter to read this class's copy; the value matches the traceId
     * stored by the super constructor.
     */
    @Override
    public String getTraceId() {
        return traceId3;
    }

    /**
     * These getters are not final, and each concrete subclass overrides them with final versions
     * that read its own fields.
     */
    public Integer getCode() {
        return code2;
    }

    public String getDescription() {
        return description2;
    }

    public String getUserMessage() {
        return userMessage;
    }

    /**
     * Extends ApiError directly, so a catch of DomainError does not catch it. Its four fields
     * shadow the base values with the same arguments, and its getters return these copies.
     */
    public static final class InvoiceError extends ApiError {

        public final String userMessage2;

        public final Integer code4;

        public final String description2;

        public final String traceId6;
        public InvoiceError(Integer code, String userMessage, String description, String traceId) {
            // Swaps code and userMessage into ApiError's order, so the message still begins with
            // userMessage.
            super(userMessage, code, description, traceId);
            this.userMessage2 = userMessage;
            this.code4 = code;
            this.description2 = description;
            this.traceId6 = traceId;
        }
        @Override
        public final String getTraceId() {
            return traceId6;
        }

        @Override
        public final Integer getCode() {
            return code4;
        }

        @Override
        public final String getDescription() {
            return description2;
        }

        @Override
        public final String getUserMessage() {
            return userMessage2;
        }

        /**
         * Folds userMessage, code, description and traceId in that order with multiplier 31,
         * counting null as 0; int overflow wraps silently. Example: userMessage "a" (hash 97),
         * code 1, the rest null gives ((97*31+1)*31+0)*31+0 = 2890688. It uses the same fields as
         * equals, so equal objects hash alike.
         */
        @Override
        public final int hashCode() {
            String userMessage = this.userMessage2;
            int result = userMessage == null ? 0 : userMessage.hashCode();

            Integer code = this.code4;
            int hashCode = ((((result * 31) + (code == null ? 0 : code.hashCode())) * 31) + (description2 == null ? 0 : description2.hashCode())) * 31;
            String str = this.traceId6;
            return hashCode + (str != null ? str.hashCode() : 0);

        }

        /**
         * Null-safe value comparison through Intrinsics.areEqual. Because the class is final, the
         * instanceof test admits only InvoiceError, so a DomainError subclass with identical
         * values is never equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InvoiceError)) {
                return false;
            }
            InvoiceError other = (InvoiceError) o;
            String str = other.userMessage2;
            return Intrinsics.areEqual(userMessage2, str)
                    && Intrinsics.areEqual(code4, other.code4)

                    && Intrinsics.areEqual(description2, other.description2)
                    && Intrinsics.areEqual(traceId6, other.traceId6);
        }

        /**
         * Builds "InvoiceError(userMessage=…, code=…, description=…, traceId=", where
         * StringBuilder prints null fields as "null". It then passes the builder, the trace id and
         * ')' to a_2.b and returns that result.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("InvoiceError(userMessage=").append(userMessage2)
                    .append(", code=").append(code4)
                    .append(", description=")
                    .append(description2)
                    .append(", traceId=");
            String str = traceId6;
            return androidx.renderscript.a_2.b(builder, str, ')');

        }
    }

    /**
     * Adds no state and forwards its arguments unchanged, so str is userMessage, code is the code,
     * str_1 is the description and str_2 is the trace id. A catch of DomainError covers the eight
     * nested subclasses below.
     */
    public abstract static class DomainError extends ApiError {
        public DomainError(String str, Integer code, String str_1, String str_2) {
            super(str, code, str_1, str_2);
        }

        /**
         * Same layout as InvoiceError: code-first constructor, its own field copies behind final
         * getters, and equality by value.
         */
        public static final class AlreadyPayedError extends DomainError {
            public final String userMessage3;

            public final Integer code5;

            public final String description3;

            public final String traceId7;
            public AlreadyPayedError(Integer code, String userMessage, String description, String traceId) {
                // Reordered for the super constructor; passing code first here would not compile,
                // since the parameter types differ.
                super(userMessage, code, description, traceId);
                this.userMessage3 = userMessage;
                this.code5 = code;
                this.description3 = description;
                this.traceId7 = traceId;
            }

            @Override
            public final String getTraceId() {
                return traceId7;
            }

            @Override
            public final Integer getCode() {
                return code5;
            }

            @Override
            public final String getDescription() {
                return description3;
            }

            @Override
            public final String getUserMessage() {
                return userMessage3;
            }

            /**
             * Example with only code set to 5: ((0*31+5)*31+0)*31+0 = 4805.
             */
            @Override
            public final int hashCode() {
                String userMessage = this.userMessage3;
                int result = userMessage == null ? 0 : userMessage.hashCode();

                Integer code = this.code5;
                int hashCode = ((((result * 31) + (code == null ? 0 : code.hashCode())) * 31) + (description3 == null ? 0 : description3.hashCode())) * 31;
                String str = this.traceId7;
                return hashCode + (str != null ? str.hashCode() : 0);

            }

            /**
             * The && chain stops at the first field that differs, starting with userMessage.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AlreadyPayedError)) {
                    return false;
                }
                AlreadyPayedError other = (AlreadyPayedError) o;
                String str = other.userMessage3;
                return Intrinsics.areEqual(userMessage3, str)
                        && Intrinsics.areEqual(code5, other.code5)

                        && Intrinsics.areEqual(description3, other.description3)
                        && Intrinsics.areEqual(traceId7, other.traceId7);
            }

            /**
             * The class-name prefix tells this variant apart in logs from others with the same
             * field values.
             */
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("AlreadyPayedError(userMessage=").append(userMessage3)
                        .append(", code=").append(code5)
                        .append(", description=")
                        .append(description3)
                        .append(", traceId=");
                String str = traceId7;
                return androidx.renderscript.a_2.b(builder, str, ')');

            }
        }

        /**
         * A sibling of the other DomainError types; it shares no state or parent with
         * PaymentError.
         */
        public static final class InsufficientFundsError extends DomainError {
            public final String userMessage4;

            public final Integer code6;

            public final String description4;

            public final String traceId8;
            public InsufficientFundsError(Integer code, String userMessage, String description, String traceId) {
                super(userMessage, code, description, traceId);
                this.userMessage4 = userMessage;
                this.code6 = code;
                this.description4 = description;
                this.traceId8 = traceId;
            }

            @Override
            public final String getTraceId() {
                return traceId8;
            }

            @Override
            public final Integer getCode() {
                return code6;
            }

            @Override
            public final String getDescription() {
                return description4;
            }

            @Override
            public final String getUserMessage() {
                return userMessage4;
            }

            /**
             * The trace id is added last with no multiplier: with the other three null and traceId
             * "t" (hash 116), the result is just 116.
             */
            @Override
            public final int hashCode() {
                String userMessage = this.userMessage4;
                int result = userMessage == null ? 0 : userMessage.hashCode();

                Integer code = this.code6;
                int hashCode = ((((result * 31) + (code == null ? 0 : code.hashCode())) * 31) + (description4 == null ? 0 : description4.hashCode())) * 31;
                String str = this.traceId8;
                return hashCode + (str != null ? str.hashCode() : 0);

            }

            /**
             * other.userMessage4 is read into str first; the outcome is the same as comparing the
             * fields directly.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof InsufficientFundsError)) {
                    return false;
                }
                InsufficientFundsError other = (InsufficientFundsError) o;
                String str = other.userMessage4;
                return Intrinsics.areEqual(userMessage4, str)
                        && Intrinsics.areEqual(code6, other.code6)

                        && Intrinsics.areEqual(description4, other.description4)
                        && Intrinsics.areEqual(traceId8, other.traceId8);
            }

            /**
             * Same text layout as the other variants, with this class name as the prefix.
             */
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("InsufficientFundsError(userMessage=").append(userMessage4)
                        .append(", code=").append(code6)
                        .append(", description=")
                        .append(description4)
                        .append(", traceId=");
                String str = traceId8;
                return androidx.renderscript.a_2.b(builder, str, ')');

            }
        }

        /**
         * Value-based like its siblings, so two instances built with equal arguments are equal.
         */
        public static final class InvoiceIsInProgressError extends DomainError {
            public final String userMessage5;

            public final Integer code7;

            public final String description5;

            public final String traceId9;
            public InvoiceIsInProgressError(Integer code, String userMessage, String description, String traceId) {
                super(userMessage, code, description, traceId);
                this.userMessage5 = userMessage;
                this.code7 = code;
                this.description5 = description;
                this.traceId9 = traceId;
            }

            @Override
            public final String getTraceId() {
                return traceId9;
            }

            @Override
            public final Integer getCode() {
                return code7;
            }

            @Override
            public final String getDescription() {
                return description5;
            }

            @Override
            public final String getUserMessage() {
                return userMessage5;
            }

            /**
             * Example with only description "b" (hash 98): ((0*31+0)*31+98)*31+0 = 3038.
             */
            @Override
            public final int hashCode() {
                String userMessage = this.userMessage5;
                int result = userMessage == null ? 0 : userMessage.hashCode();

                Integer code = this.code7;
                int hashCode = ((((result * 31) + (code == null ? 0 : code.hashCode())) * 31) + (description5 == null ? 0 : description5.hashCode())) * 31;
                String str = this.traceId9;
                return hashCode + (str != null ? str.hashCode() : 0);

            }

            /**
             * instanceof on a final class means only another InvoiceIsInProgressError can match.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof InvoiceIsInProgressError)) {
                    return false;
                }
                InvoiceIsInProgressError other = (InvoiceIsInProgressError) o;
                String str = other.userMessage5;
                return Intrinsics.areEqual(userMessage5, str)
                        && Intrinsics.areEqual(code7, other.code7)

                        && Intrinsics.areEqual(description5, other.description5)
                        && Intrinsics.areEqual(traceId9, other.traceId9);
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("InvoiceIsInProgressError(userMessage=").append(userMessage5)
                        .append(", code=").append(code7)
                        .append(", description=")
                        .append(description5)
                        .append(", traceId=");
                String str = traceId9;
                return androidx.renderscript.a_2.b(builder, str, ')');

            }
        }

        /**
         * Built from four arguments like the others; any of them may be null.
         */
        public static final class PaymentCancelledError extends DomainError {
            public final String userMessage6;

            public final Integer code8;

            public final String description6;

            public final String traceId10;
            public PaymentCancelledError(Integer code, String userMessage, String description, String traceId) {
                super(userMessage, code, description, traceId);
                this.userMessage6 = userMessage;
                this.code8 = code;
                this.description6 = description;
                this.traceId10 = traceId;
            }
            @Override
            public final String getTraceId() {
                return traceId10;
            }
            @Override
            public final Integer getCode() {
                return code8;
            }
            @Override
            public final String getDescription() {
                return description6;
            }
            @Override
            public final String getUserMessage() {
                return userMessage6;
            }
            /**
             * Position matters: moving a value from description to traceId changes the hash,
             * because only the earlier fields are multiplied by 31 again.
             */
            @Override
            public final int hashCode() {
                String userMessage = this.userMessage6;
                int result = userMessage == null ? 0 : userMessage.hashCode();

                Integer code = this.code8;
                int hashCode = ((((result * 31) + (code == null ? 0 : code.hashCode())) * 31) + (description6 == null ? 0 : description6.hashCode())) * 31;
                String str = this.traceId10;
                return hashCode + (str != null ? str.hashCode() : 0);

            }
            /**
             * Exception identity is not used apart from the this == o shortcut, so separately
             * thrown instances with equal fields compare equal.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PaymentCancelledError)) {
                    return false;
                }
                PaymentCancelledError other = (PaymentCancelledError) o;
                String str = other.userMessage6;
                return Intrinsics.areEqual(userMessage6, str)
                        && Intrinsics.areEqual(code8, other.code8)
                        && Intrinsics.areEqual(description6, other.description6)
                        && Intrinsics.areEqual(traceId10, other.traceId10);
            }
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("PaymentCancelledError(userMessage=").append(userMessage6)
                        .append(", code=").append(code8)
                        .append(", description=")
                        .append(description6)
                        .append(", traceId=");
                String str = traceId10;
                return androidx.renderscript.a_2.b(builder, str, ')');
            }
        }

        /**
         * Carries no data. The constructor passes four nulls up and the fields below are fixed at
         * null, so every getter returns null, every instance hashes to 0, and any two instances
         * are equal.
         */
        public static final class PaymentCheckingError extends DomainError {
            /**
             * Final fields with a null initializer, so nothing can ever set them.
             */
            public final String userMessage7 = null;
            public final Integer code9 = null;
            public final String description7 = null;
            public final String traceId11 = null;
            public PaymentCheckingError() {
                // The super message is therefore built from three nulls, and the trace id is null.
                super(null, null, null, null);

            }
            @Override
            public final String getTraceId() {
                return traceId11;
            }
            @Override
            public final Integer getCode() {
                return code9;
            }
            @Override
            public final String getDescription() {
                return description7;
            }
            @Override
            public final String getUserMessage() {
                return userMessage7;
            }
            /**
             * Always 0, since all four fields are null.
             */
            @Override
            public final int hashCode() {
                String userMessage = this.userMessage7;
                int result = userMessage == null ? 0 : userMessage.hashCode();

                Integer code = this.code9;
                int hashCode = ((((result * 31) + (code == null ? 0 : code.hashCode())) * 31) + (description7 == null ? 0 : description7.hashCode())) * 31;
                String str = this.traceId11;
                return hashCode + (str != null ? str.hashCode() : 0);

            }
            /**
             * Always true between two PaymentCheckingError instances, but false against a
             * PurchaseCheckingError, whose fields are also all null.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PaymentCheckingError)) {
                    return false;
                }
                PaymentCheckingError other = (PaymentCheckingError) o;
                String str = other.userMessage7;
                return Intrinsics.areEqual(userMessage7, str)
                        && Intrinsics.areEqual(code9, other.code9)

                        && Intrinsics.areEqual(description7, other.description7)
                        && Intrinsics.areEqual(traceId11, other.traceId11);
            }
            /**
             * All four fields print as "null".
             */
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("PaymentCheckingError(userMessage=").append(userMessage7)
                        .append(", code=").append(code9)
                        .append(", description=")
                        .append(description7)
                        .append(", traceId=");
                String str = traceId11;
                return androidx.renderscript.a_2.b(builder, str, ')');

            }
        }

        /**
         * Despite its general name, it is a sibling of PaymentCancelledError and
         * PaymentCheckingError, not their parent, so catching PaymentError does not catch them.
         */
        public static final class PaymentError extends DomainError {
            public final String userMessage8;

            public final Integer code10;

            public final String description8;

            public final String traceId12;
            public PaymentError(Integer code, String userMessage, String description, String traceId) {
                // Same code/userMessage swap as the other constructors.
                super(userMessage, code, description, traceId);
                this.userMessage8 = userMessage;
                this.code10 = code;
                this.description8 = description;
                this.traceId12 = traceId;
            }
            @Override
            public final String getTraceId() {
                return traceId12;
            }

            @Override
            public final Integer getCode() {
                return code10;
            }
            @Override
            public final String getDescription() {
                return description8;
            }
            @Override
            public final String getUserMessage() {
                return userMessage8;
            }
            /**
             * Same 31-based fold; all-null fields give 0.
             */
            @Override
            public final int hashCode() {
                String userMessage = this.userMessage8;
                int result = userMessage == null ? 0 : userMessage.hashCode();

                Integer code = this.code10;
                int hashCode = ((((result * 31) + (code == null ? 0 : code.hashCode())) * 31) + (description8 == null ? 0 : description8.hashCode())) * 31;
                String str = this.traceId12;
                return hashCode + (str != null ? str.hashCode() : 0);

            }
            /**
             * Matches only other PaymentError instances, never the other payment-named classes.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PaymentError)) {
                    return false;
                }
                PaymentError other = (PaymentError) o;
                String str = other.userMessage8;
                return Intrinsics.areEqual(userMessage8, str)
                        && Intrinsics.areEqual(code10, other.code10)

                        && Intrinsics.areEqual(description8, other.description8)
                        && Intrinsics.areEqual(traceId12, other.traceId12);
            }
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("PaymentError(userMessage=").append(userMessage8)
                        .append(", code=").append(code10)
                        .append(", description=")
                        .append(description8)
                        .append(", traceId=");
                String str = traceId12;
                return androidx.renderscript.a_2.b(builder, str, ')');

            }
        }

        /**
         * Same value-carrying layout, with all four fields taken from the caller.
         */
        public static final class PhoneValidationError extends DomainError {
            public final String userMessage9;

            public final Integer code11;

            public final String description9;

            public final String traceId13;
            public PhoneValidationError(Integer code, String userMessage, String description, String traceId) {
                super(userMessage, code, description, traceId);
                this.userMessage9 = userMessage;
                this.code11 = code;
                this.description9 = description;
                this.traceId13 = traceId;
            }

            @Override
            public final String getTraceId() {
                return traceId13;
            }

            @Override
            public final Integer getCode() {
                return code11;
            }

            @Override
            public final String getDescription() {
                return description9;
            }

            @Override
            public final String getUserMessage() {
                return userMessage9;
            }

            /**
             * Equal PhoneValidationError instances produce equal hashes because the same four
             * fields feed both methods.
             */
            @Override
            public final int hashCode() {
                String userMessage = this.userMessage9;
                int result = userMessage == null ? 0 : userMessage.hashCode();

                Integer code = this.code11;
                int hashCode = ((((result * 31) + (code == null ? 0 : code.hashCode())) * 31) + (description9 == null ? 0 : description9.hashCode())) * 31;
                String str = this.traceId13;
                return hashCode + (str != null ? str.hashCode() : 0);

            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PhoneValidationError)) {
                    return false;
                }
                PhoneValidationError other = (PhoneValidationError) o;
                String str = other.userMessage9;
                return Intrinsics.areEqual(userMessage9, str)
                        && Intrinsics.areEqual(code11, other.code11)

                        && Intrinsics.areEqual(description9, other.description9)
                        && Intrinsics.areEqual(traceId13, other.traceId13);
            }

            /**
             * The prefix names this variant; the field order in the text matches the constructor
             * of ApiError, not this class's constructor.
             */
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("PhoneValidationError(userMessage=").append(userMessage9)
                        .append(", code=").append(code11)
                        .append(", description=")
                        .append(description9)
                        .append(", traceId=");
                String str = traceId13;
                return androidx.renderscript.a_2.b(builder, str, ')');

            }
        }

        /**
         * The second data-free variant: all fields are null, every instance is equal to every
         * other and hashes to 0. It is still not equal to PaymentCheckingError because of the
         * instanceof test.
         */
        public static final class PurchaseCheckingError extends DomainError {
            public final String userMessage10 = null;
            public final Integer code12 = null;

            public final String description10 = null;

            public final String traceId14 = null;
            public PurchaseCheckingError() {
                // Four nulls up, so getMessage comes from joining nulls and getTraceId returns
                // null.
                super(null, null, null, null);

            }

            @Override
            public final String getTraceId() {
                return traceId14;
            }

            @Override
            public final Integer getCode() {
                return code12;
            }

            @Override
            public final String getDescription() {
                return description10;
            }

            @Override
            public final String getUserMessage() {
                return userMessage10;
            }

            @Override
            public final int hashCode() {
                String userMessage = this.userMessage10;
                int result = userMessage == null ? 0 : userMessage.hashCode();

                Integer code = this.code12;
                int hashCode = ((((result * 31) + (code == null ? 0 : code.hashCode())) * 31) + (description10 == null ? 0 : description10.hashCode())) * 31;
                String str = this.traceId14;
                return hashCode + (str != null ? str.hashCode() : 0);

            }

            /**
             * Only the instanceof result can differ between two calls, since every field compared
             * is null.
             */
            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PurchaseCheckingError)) {
                    return false;
                }
                PurchaseCheckingError other = (PurchaseCheckingError) o;
                String str = other.userMessage10;
                return Intrinsics.areEqual(userMessage10, str)
                        && Intrinsics.areEqual(code12, other.code12)

                        && Intrinsics.areEqual(description10, other.description10)
                        && Intrinsics.areEqual(traceId14, other.traceId14);
            }

            /**
             * Prints the prefix followed by four "null" values.
             */
            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("PurchaseCheckingError(userMessage=").append(userMessage10)
                        .append(", code=").append(code12)
                        .append(", description=")
                        .append(description10)
                        .append(", traceId=");
                String str = traceId14;
                return androidx.renderscript.a_2.b(builder, str, ')');

            }
        }
    }


}
