/*
 * Holds one lender quote's terms and derives display and cost values from them. Lender, request
 * details, property tax and hazard insurance are not stored on the quote; each getter asks
 * CachedLoanQuotes for the output cached against this quote and returns null when none is cached.
 * Costs combine the stored payment and mortgage insurance with that cached data, and with a
 * month-by-month amortization run at rates rounded up to the cent. Fees are split into lender fees
 * and other fees at hudLine 900. Program classification, relevance ranking and display names all
 * branch on whether arm is set and on termMonths.
 */
package com.galvedex.android.mortgage.data;

import com.galvedex.android.mortgage.worker.volley.GetQuotesVolleyRequest;
import com.galvedex.android.util.ZLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Loan quotes
 */
public class LoanQuote {

    public String id;
    public String created;
    public String lenderId;

    public double rate;
    public double apr;
    public Integer dueInMonths;
    public int termMonths;
    public Integer interestOnlyMonths;
    public int lockDays;
    // lender credit given in terms of a percentage of loan amount
    public Double lenderCreditPercent;
    public int upfrontCost;
    public Integer lenderCredit;
    public float points;
    public int monthlyPayment;
    public List<LoanQuoteFee> fees;
    public int costAfter5Years;
    public int costAfter10Years;
    public int costAfter15Years;
    public int costAfter30Years;
    public Boolean hasPrepaymentPenalty;
    /**
     * List of ways to sort quotes.
     */
    public List<Integer> sortRanks;

    public Integer monthlyMortgageInsurance;

    public ZMMWebServiceClient$ARMLoanQuoteDetails arm;
    public ZMMWebServiceClient$FHALoanQuoteDetails fha;
    public ZMMWebServiceClient$VALoanQuoteDetails va;
    public Boolean jumbo;
    public Boolean harp;

    public String note;
    public String partnerNote;
    public Boolean sponsored;
    public Boolean lenderPaidMortgageInsurance;

    public int loanAmount;

    public Double annualMortgageInsurancePercentSpecifiedByLender;

    public Boolean currentBackerMustBeFannieMae;

    public Boolean currentBackerMustBeFreddieMac;

    /**
     * fees must be non-null. Arrays.asList returns a fixed-size list backed by the array, so
     * adding to or removing from this.fees throws. Many fields, including arm, fha, va, jumbo and
     * dueInMonths, are not set here and stay null until assigned directly.
     */
    public LoanQuote(String id, String created, String lenderId, double rate, double apr, int termMonths, int lockDays, Double lenderCreditPercent, int upfrontCost, float points, int monthlyPayment, int costAfter5Years, int costAfter10Years, int costAfter15Years, int costAfter30Years, Boolean sponsored, int monthlyMortgageInsurance, int loanAmount, LoanQuoteFee[] fees) {
        super();
        this.id = id;
        this.created = created;
        this.lenderId = lenderId;
        this.rate = rate;
        this.apr = apr;
        this.termMonths = termMonths;
        this.lockDays = lockDays;
        this.lenderCreditPercent = lenderCreditPercent;
        this.upfrontCost = upfrontCost;
        this.points = points;
        this.monthlyPayment = monthlyPayment;
        this.costAfter5Years = costAfter5Years;
        this.costAfter10Years = costAfter10Years;
        this.costAfter15Years = costAfter15Years;
        this.costAfter30Years = costAfter30Years;
        this.sponsored = sponsored;
        this.monthlyMortgageInsurance = monthlyMortgageInsurance;
        this.loanAmount = loanAmount;

        this.fees = Arrays.asList(fees);
    }

    public Lender getLender() {
        Lender lender = null;
        // Returns null when no output is cached for this quote or when it has no entry for
        // lenderId.
        GetQuotesVolleyRequest.GetQuotesOutput result = CachedLoanQuotes.getInstance().getOutput(this);
        if (result != null) {
            lender = result.lenders.get(lenderId);
        }
        return lender;
    }

    public ZMMWebServiceClient$PurchaseDetails getPurchaseDetails() {
        ZMMWebServiceClient$PurchaseDetails details = null;
        GetQuotesVolleyRequest.GetQuotesOutput result = CachedLoanQuotes.getInstance().getOutput(this);
        // Purchase and refinance details come from the request inside the cached output. Either
        // may be null, depending on the kind of request that produced the quote.
        if (result != null && result.request != null) {
            details = result.request.purchase;
        }
        return details;
    }

    public ZMMWebServiceClient$RefinanceDetails getRefinanceDetails() {
        ZMMWebServiceClient$RefinanceDetails details = null;
        GetQuotesVolleyRequest.GetQuotesOutput result = CachedLoanQuotes.getInstance().getOutput(this);
        if (result != null && result.request != null) {
            details = result.request.refinance;
        }
        return details;
    }

    public Integer getMonthlyPropertyTax() {
        Integer monthlyPropertyTax = null;
        GetQuotesVolleyRequest.GetQuotesOutput result = CachedLoanQuotes.getInstance().getOutput(this);
        if (result != null) {
            monthlyPropertyTax = result.monthlyPropertyTax;
        }
        return monthlyPropertyTax;
    }

    public Integer getMonthlyHazardInsurance() {
        Integer monthlyHazardInsurance = null;
        GetQuotesVolleyRequest.GetQuotesOutput result = CachedLoanQuotes.getInstance().getOutput(this);
        if (result != null) {
            monthlyHazardInsurance = result.monthlyHazardInsurance;
        }
        return monthlyHazardInsurance;
    }

    /**
     * This returns PITI + monthly mortgage insurance.
     * Fees and credit points are not included.
     */
    public int calculateTotalMonthlyPayment() {
        int total;
        // Example: payment 1500, mortgage insurance 100, cached tax 300 and hazard insurance 80
        // give 1980. With nothing cached the result is 1600.
        total = this.monthlyPayment;
        if (this.monthlyMortgageInsurance != null) {
            total += monthlyMortgageInsurance;
        }
        // Adds the cached monthly property tax when a cached output with a tax value exists.
        Integer monthlyPropertyTax = getMonthlyPropertyTax();
        if (monthlyPropertyTax != null) {
            total += monthlyPropertyTax;
        }
        // Like the tax, the hazard insurance is added only when present in the cached output.
        Integer monthlyHazardInsurance = getMonthlyHazardInsurance();
        if (monthlyHazardInsurance != null) {
            total += monthlyHazardInsurance;
        }
        return total;
    }

    /**
     * Sums the list it is given rather than this quote's fees; a null list gives 0.
     */
    public int calculateFees(List<LoanQuoteFee> aFees) {
        int total = 0;
        if (aFees != null) {
            for (LoanQuoteFee fee : aFees) {
                total += fee.amount;
            }
        }
        return total;
    }

    public Double calculateTotalLenderFees() {
        double total = 0;

        // A null fee list counts as zero. getLenderFees would also return an empty list in that
        // case.
        if (fees == null) {
            return total;
        }

        for (LoanQuoteFee fee : getLenderFees()) {
            total += (double) fee.amount;
        }
        return total;
    }


    /**
     * True cost over a span: mortgage insurance times months, plus simulated interest, plus lender
     * fees (hudLine below 900), rounded to whole dollars. The insurance product is computed in int
     * arithmetic before it is added.
     */
    public Double trueCostForMonths(int months) {
        double total = 0;
        if (monthlyMortgageInsurance != null) {
            total += monthlyMortgageInsurance * months;
        }
        total += interestOverMonths(months);

        total += calculateTotalLenderFees();
        return (double) Math.round(total);
    }

    public Double interestOverMonths(int months) {
        return interestOverMonthsHelper(months);
    }

    /**
     * Total interest paid over the given number of months, with each month's interest
     * rounded up to the cent.
     */
    public Double interestOverMonthsHelper(int months) {
        // Simulates a fixed payment against a balance that starts at loanAmount, with rate as an
        // annual percentage.
        double amountleft = loanAmount;
        double interest = 0;
        double rate = this.rate / 100 / 12; // per month
        double payment = this.monthlyPayment;
        double principal = 0;

        for (int i = 0; i < months; i++) {
            // Example: 200000 at 4.5% gives a monthly rate of 0.00375 and 750.00 of interest. With
            // a payment of 1013, 263 goes to principal and the balance becomes 199737. The next
            // month's 749.01375 rounds up to 749.02.
            double now = Math.ceil(amountleft * rate * 100) / 100;

            double applied = payment - now;

            interest += now;
            amountleft -= applied;
            // Once the balance drops below zero, that month's applied principal is cut back by the
            // overshoot.
            if (amountleft < 0) {
                applied += (amountleft);
            }
            principal += applied;
        }
        return interest;
    }

    /**
     * Same loop as interestOverMonthsHelper, but returns the principal paid rather than the
     * interest.
     */
    public Double principalOverMonthsHelper(int months) {
        double amountleft = loanAmount;
        double interest = 0;
        double rate = this.rate / 100 / 12; // per month
        double payment = this.monthlyPayment;
        double principal = 0;

        for (int i = 0; i < months; i++) {
            double now = Math.ceil(amountleft * rate * 100) / 100;

            double applied = payment - now;

            interest += now;
            amountleft -= applied;
            if (amountleft < 0) {
                applied += (amountleft);
            }
            principal += applied;
        }
        return principal;
    }

    public String getRequestId() {
        GetQuotesVolleyRequest.GetQuotesOutput result = CachedLoanQuotes.getInstance().getOutput(this);
        String ret = null;
        if (result != null) {
            ret = result.request.id;
        }
        return ret;
    }

    /**
     * A fixed loan maps its term: 360, 240, 180 and 120 months become the 30, 20, 15 and 10 year
     * programs. An ARM counts only with a 12-month adjustment period and 36, 60 or 84 fixed
     * months. Anything else stays OTHER.
     */
    public LoanProgram calculateLoanProgram() {
        LoanProgram ret = LoanProgram.OTHER;

        if (this.arm == null) {
            if (termMonths == 12 * 30)
                ret = LoanProgram.Fixed30Year;
            else if (termMonths == 12 * 20)
                ret = LoanProgram.Fixed20Year;
            else if (termMonths == 12 * 15)
                ret = LoanProgram.Fixed15Year;
            else if (termMonths == 12 * 10)
                ret = LoanProgram.Fixed10Year;
        } else {
            if (12 == this.arm.adjustmentPeriodMonths) {
                if (this.arm.fixedRateMonths == 3 * 12)
                    ret = LoanProgram.ARM3;
                else if (this.arm.fixedRateMonths == 5 * 12)
                    ret = LoanProgram.ARM5;
                else if (this.arm.fixedRateMonths == 7 * 12)
                    ret = LoanProgram.ARM7;
            }
        }
        return ret;
    }

    /**
     * Ranks the quote's loan program for sorting.
     *
     * @return The relevance of the current quote.  Relevance 0 loans are the most relevant and
     * relevance 7 loans are the least relevant.
     */
    public int generateProgramRelevance() {

        if (this.arm == null) {
            if (termMonths == 12 * 30)
                return 0;
            else if (termMonths == 12 * 20)
                return 2;
            else if (termMonths == 12 * 15)
                return 3;
            else if (termMonths == 12 * 10)
                return 4;
        } else {
            if (12 == this.arm.adjustmentPeriodMonths) {
                if (this.arm.fixedRateMonths == 3 * 12)
                    return 6;
                else if (this.arm.fixedRateMonths == 5 * 12)
                    return 1;
                else if (this.arm.fixedRateMonths == 7 * 12)
                    return 5;
            }
        }
        // any other program is least relevant
        return 7;
    }

    /**
     * Example: an ARM with 60 fixed months and a 12-month adjustment gives "5/1 ARM". A fixed
     * 360-month loan gives "30 year fixed", and with dueInMonths 84 it gives "30 year fixed, due
     * in 7 years". The Integer-to-int comparison unboxes, so it compares values.
     */
    public String generateQuoteBaseName() {
        StringBuilder name = new StringBuilder();
        if (arm != null) {
            name.append(arm.fixedRateMonths / 12).append("/").append(arm.adjustmentPeriodMonths / 12).append(" ARM");
        } else {
            name.append(termMonths / 12).append(" year fixed");
        }

        if (dueInMonths != null && dueInMonths != termMonths) {
            name.append(", ").append("due in ").append(dueInMonths / 12).append(" years");
        }
        if (jumbo != null && jumbo) {
            name.append(", ").append("Jumbo");
        }
        return name.toString();
    }

    /**
     * Each maybeComma call decides whether its label lands in the result. Example: jumbo and arm
     * set give "Jumbo, ARM". With fha set, exactly one of "FHA Streamline" or "FHA" is added.
     */
    public String generateQuoteModifierName() {

        StringBuilder modifiers = new StringBuilder();

        maybeComma(jumbo != null && jumbo, modifiers).append("Jumbo");
        maybeComma(harp != null && harp, modifiers).append("HARP");
        maybeComma(arm != null, modifiers).append("ARM");
        if (fha != null) {
            maybeComma(fha.streamline, modifiers).append("FHA Streamline");
            maybeComma(!fha.streamline, modifiers).append("FHA");
        }
        maybeComma(va != null, modifiers).append("VA");
        maybeComma(interestOnlyMonths != null && interestOnlyMonths != 0, modifiers).append("Interest-Only");
        maybeComma(dueInMonths != null, modifiers).append("Balloon");

        //defaulting to conventional
        if (modifiers.length() == 0)
            modifiers.append("Conventional");

        return modifiers.toString();
    }

    /**
     * When test is false, it returns the cleared static scratch builder, so the caller's append
     * goes there and is dropped. When test is true, it returns sb, first adding ", " if sb already
     * has text.
     */
    public StringBuilder maybeComma(boolean test, StringBuilder sb) {
        StringBuilder ret = sb;
        if (!test) {
            mDummyStringBuilder.setLength(0); // throw out this chunk of text
            ret = mDummyStringBuilder;
        } else if (sb.length() != 0) {  // if something is already in the buffer, go ahead and comma it.
            sb.append(", ");
        }
        return ret;
    }

    /**
     * Static, so one scratch builder is shared by every LoanQuote instance.
     */
    private static StringBuilder mDummyStringBuilder = new StringBuilder();

    /**
     * Base name followed by the modifiers in parentheses.
     */
    public String generateDisplayName() {
        StringBuilder displayName = new StringBuilder();
        displayName.append(generateQuoteBaseName());
        // Modifiers and the base name both mention ARM only when arm is set. Example: base "5/1
        // ARM" with modifiers "ARM" leaves empty modifiers, giving just "5/1 ARM". Modifiers "ARM,
        // VA" would leave "VA".
        String modifiers = generateQuoteModifierName();
        //if the base name contains "ARM" and there is also an Arm replace it.
        if(modifiers.contains("ARM")&&displayName.toString().contains("ARM"))
            modifiers = modifiers.replace("ARM, ", "").replace(", ARM", "").replace("ARM","");

        if (modifiers.length() != 0) {
            displayName.append(" (").append(modifiers).append(")");
        }
        return displayName.toString();
    }

    public String formatNoteDueIn() {
        String ret;
        // Falls back to the full term when there is no balloon date.
        int dueIn = dueInMonths == null ? this.termMonths : dueInMonths;
        // Integer division: 84 months gives "7 years" and 18 gives "1 years". Exactly 12 gives "12
        // months".
        if (12 < dueIn) {
            ret = String.format("%d years", dueIn / 12);
        } else {
            ret = String.format("%d months", dueIn);
        }
        return ret;
    }

    public String readableCreatedString() {
        String modifiedCreated = this.created;
        String ret = null;
        try {
            // The input pattern takes exactly three fractional-second digits and a numeric zone
            // offset.
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // The last '.' is taken as the start of the fraction, and dashes before it are ignored
            // when the zone is located.
            int startOfMilliseconds = modifiedCreated.lastIndexOf(".");
            // With no '+', and no '-' after the fraction, the last character is taken as the zone
            // start, as with a trailing 'Z'.
            int startOfTimezone = modifiedCreated.length() - 1;
            if (modifiedCreated.lastIndexOf("+") != -1)
                startOfTimezone = modifiedCreated.lastIndexOf("+");
            else if (modifiedCreated.lastIndexOf("-") > startOfMilliseconds)
                startOfTimezone = modifiedCreated.lastIndexOf("-");

            // Longer fractions are cut to three digits, with the zone appended back. Example:
            // ".1234567+0000" becomes ".123+0000".
            if (startOfMilliseconds != -1 && ((startOfTimezone - startOfMilliseconds) > 3))
                modifiedCreated = modifiedCreated.substring(0, startOfMilliseconds + 4) + modifiedCreated.substring(startOfTimezone);

            Date date = readFormat.parse(modifiedCreated);
            DateFormat writeFormat = new SimpleDateFormat("M/dd/yy h:mma");
            ret = writeFormat.format(date);
        } catch (Exception ex) {
            ZLog.error("Error probably parsing timestamp \"" + this.created + "\": " + ex);
            try {
                ret = "Error";
            }
            catch (Exception ex2) {
                // fail silently
            }
        }
        return ret;

    }

    /**
     * getLenderFees and getOtherFees split the fee list at hudLine 900, so each fee lands in
     * exactly one of the two. A null list gives an empty result.
     */
    public List<LoanQuoteFee> getLenderFees() {
        List<LoanQuoteFee> ret = new ArrayList<LoanQuoteFee>();
        if (fees != null) {
            for (LoanQuoteFee fee : fees) {
                if (fee.hudLine < 900)
                    ret.add(fee);
            }
        }
        return ret;
    }

    public List<LoanQuoteFee> getOtherFees() {
        List<LoanQuoteFee> ret = new ArrayList<LoanQuoteFee>();
        if (fees != null) {
            for (LoanQuoteFee fee : fees) {
                if (fee.hudLine >= 900)
                    ret.add(fee);
            }
        }
        return ret;
    }
}
