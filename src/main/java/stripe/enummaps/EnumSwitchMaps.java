/*
 * Builds one int table per enum type, once, when the class is initialized, and publishes each
 * finished table as a static field. Each table is sized from the enum's values(), so every ordinal
 * is a valid index; a constant's entry holds its case number, counting from 1. Entries that are
 * never assigned keep Java's default 0, which matches no case. Each assignment sits in its own try
 * block, so a NoSuchFieldError on one constant leaves only that entry at 0 and the remaining
 * entries are still filled.
 */
package stripe.enummaps;

import paymentmodel.CaptureMethod;
import paymentmodel.CardBrand;
import paymentmodel.ConfirmationMethod;
import paymentmodel.PaymentErrorType;
import paymentmodel.PaymentFlow;
import paymentmodel.PaymentMethodType;
import paymentmodel.SetupErrorType;
import paymentmodel.TokenType;
import paymentmodel.UsBankAccountHolderType;
import paymentmodel.UsBankAccountType;

import com.facebook.react.bridge.ReadableType;
import com.stripe.android.model.BankAccount;
import com.stripe.android.model.StripeIntent;

/**
 * Lookup tables that turn an enum constant's ordinal into the case index used by switch statements.
 */
public abstract class EnumSwitchMaps {
    /**
     * Ordinals 0 through 6 of StripeIntent.Status each get a case number from 1 to 7, so none of
     * those ordinals reads the default 0.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;
    /**
     * These arrays are public and mutable, so writing an element would change the case that every
     * later reader sees for that ordinal.
     */
    public static final int[] $SwitchMap$paymentmodel$CaptureMethod;
    public static final int[] $SwitchMap$paymentmodel$ConfirmationMethod;
    public static final int[] $SwitchMap$paymentmodel$CardBrand;
    public static final int[] $SwitchMap$paymentmodel$PaymentMethodType;
    public static final int[] $SwitchMap$com$stripe$android$model$BankAccount$Type;
    public static final int[] $SwitchMap$com$stripe$android$model$BankAccount$Status;
    public static final int[] $SwitchMap$paymentmodel$UsBankAccountType;
    public static final int[] $SwitchMap$paymentmodel$UsBankAccountHolderType;
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;
    public static final int[] $SwitchMap$paymentmodel$PaymentErrorType;
    public static final int[] $SwitchMap$paymentmodel$SetupErrorType;
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Usage;
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        // Indexes here are literal ordinals, so the case each constant gets depends on the
        // declaration order of StripeIntent.Status. For example, ordinal 5 reads case 1 and
        // ordinal 0 reads case 4; reordering the enum's constants would move those cases to other
        // constants.
        int[] intentStatuses = new int[StripeIntent.Status.values().length];
        try {
            intentStatuses[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intentStatuses[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intentStatuses[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intentStatuses[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            intentStatuses[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            intentStatuses[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            intentStatuses[6] = 7;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry is written, so code that reads it after
        // class initialization sees the complete table.
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = intentStatuses;
        // Only ordinals 0 and 2 are assigned, giving cases 1 and 2. Ordinal 1 keeps 0, so a lookup
        // for that constant reads 0 and falls outside both cases.
        int[] captureMethods = new int[CaptureMethod.values().length];
        try {
            captureMethods[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            captureMethods[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$CaptureMethod = captureMethods;
        int[] confirmationMethods = new int[ConfirmationMethod.values().length];
        try {
            confirmationMethods[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            confirmationMethods[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$ConfirmationMethod = confirmationMethods;
        // Card brands are indexed through ordinal() on named constants rather than literal
        // numbers. The case a brand gets therefore follows its name and does not depend on where
        // it sits in the CardBrand declaration.
        int[] cardBrands = new int[CardBrand.values().length];
        try {
            // If AmericanExpress cannot be resolved at runtime, the NoSuchFieldError is swallowed,
            // case 1 is never placed, and the other brands still receive cases 2 to 8.
            cardBrands[CardBrand.AmericanExpress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrands[CardBrand.DinersClub.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrands[CardBrand.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrands[CardBrand.Jcb.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrands[CardBrand.Mastercard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrands[CardBrand.Unionpay.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrands[CardBrand.Visa.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cardBrands[CardBrand.Unknown.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$CardBrand = cardBrands;
        // Twenty-five cases are spread over ordinals up to 34, so PaymentMethodType needs at least
        // 35 constants for these writes to stay in bounds. Ordinals 0 and 20, and 25 through 32,
        // are never assigned and read 0.
        int[] paymentMethodTypes = new int[PaymentMethodType.values().length];
        try {
            paymentMethodTypes[18] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[15] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[11] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[2] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[13] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[3] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[12] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[16] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[4] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[19] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[14] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[10] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[5] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[8] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[9] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[21] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[22] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            // The case numbers here do not follow ordinal order. Ordinal 33 gets case 21 and
            // ordinal 34 gets case 24, while ordinals 23 and 24 get cases 23 and 25.
            paymentMethodTypes[33] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[17] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[23] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[34] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[24] = 25;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$PaymentMethodType = paymentMethodTypes;
        // This table is filled in but never published through a field.
        int[] tokenTypes = new int[TokenType.values().length];
        try {
            tokenTypes[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tokenTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tokenTypes[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tokenTypes[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tokenTypes[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            tokenTypes[2] = 6;
        } catch (NoSuchFieldError e) {}
        // Ordinal 0 maps to case 1 and ordinal 1 maps to case 2. Any later ordinal of
        // BankAccount.Type stays 0.
        int[] bankAccountTypes = new int[BankAccount.Type.values().length];
        try {
            bankAccountTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bankAccountTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$BankAccount$Type = bankAccountTypes;
        // Ordinals 0 through 4 are all assigned, but out of order. Ordinal 4 is case 1, and
        // ordinals 0, 1, 3 and 2 follow as cases 2 to 5.
        int[] bankAccountStatuses = new int[BankAccount.Status.values().length];
        try {
            bankAccountStatuses[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bankAccountStatuses[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bankAccountStatuses[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bankAccountStatuses[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bankAccountStatuses[2] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$BankAccount$Status = bankAccountStatuses;
        // Only ordinals 2 and 1 are assigned, as cases 1 and 2. Ordinal 0 of UsBankAccountType
        // reads 0, so it matches neither case.
        int[] usBankAccountTypes = new int[UsBankAccountType.values().length];
        try {
            usBankAccountTypes[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usBankAccountTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$UsBankAccountType = usBankAccountTypes;
        // This table has the same shape as the account-type table, except that ordinal 1 maps to
        // case 1 and ordinal 2 to case 2. Ordinal 0 again stays 0.
        int[] usBankAccountHolderTypes = new int[UsBankAccountHolderType.values().length];
        try {
            usBankAccountHolderTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usBankAccountHolderTypes[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$UsBankAccountHolderType = usBankAccountHolderTypes;
        // This table is filled in but never published through a field.
        int[] paymentFlows = new int[PaymentFlow.values().length];
        try {
            paymentFlows[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentFlows[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 through 12 of StripeIntent.NextActionType receive cases 1 to 13 in a shuffled
        // order. For example, ordinal 6 is case 2 and ordinal 12 is case 12, so no ordinal in that
        // range falls to 0.
        int[] nextActionTypes = new int[StripeIntent.NextActionType.values().length];
        try {
            nextActionTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[8] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[12] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            nextActionTypes[11] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = nextActionTypes;
        // Ordinals 0, 2 and 1 get cases 1, 2 and 3. Ordinals 3 through 6 then get cases 4 through
        // 7 in order.
        int[] paymentErrorTypes = new int[PaymentErrorType.values().length];
        try {
            paymentErrorTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentErrorTypes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentErrorTypes[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paymentErrorTypes[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            paymentErrorTypes[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            paymentErrorTypes[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            paymentErrorTypes[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$PaymentErrorType = paymentErrorTypes;
        // The layout is identical to the PaymentErrorType table, so a given ordinal yields the
        // same case number in both tables. For example, ordinal 2 is case 2 and ordinal 1 is case
        // 3 in each.
        int[] setupErrorTypes = new int[SetupErrorType.values().length];
        try {
            setupErrorTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            setupErrorTypes[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            setupErrorTypes[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            setupErrorTypes[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            setupErrorTypes[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            setupErrorTypes[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            setupErrorTypes[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$paymentmodel$SetupErrorType = setupErrorTypes;
        // Ordinal 1 is case 1, ordinal 0 is case 2 and ordinal 2 is case 3. The first two ordinals
        // are swapped relative to their case numbers.
        int[] usages = new int[StripeIntent.Usage.values().length];
        try {
            usages[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usages[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            usages[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$Usage = usages;
        // Like the card-brand table, this one looks constants up by name. Null through Array
        // receive cases 1 to 6 in the listed order, whatever their positions in ReadableType.
        int[] readableTypes = new int[ReadableType.values().length];
        try {
            readableTypes[ReadableType.Null.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            readableTypes[ReadableType.Boolean.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            readableTypes[ReadableType.Number.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            readableTypes[ReadableType.String.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            readableTypes[ReadableType.Map.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            readableTypes[ReadableType.Array.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = readableTypes;
    }
}
