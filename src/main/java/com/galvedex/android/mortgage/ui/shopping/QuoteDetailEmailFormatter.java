/*
 * Builds the subject and body text used to share a quote by email, filling string-resource
 * templates with values taken from the quote and its lender. The lender name falls back from
 * business name to lender name to empty. The body also carries the formatted rate, APR, payment,
 * fees and creation time, plus web links to this quote and to all quotes of the request. The only
 * state is the Context used to read resources.
 */
package com.galvedex.android.mortgage.ui.shopping;

import com.galvedex.android.mortgage.data.LoanProgram;
import com.galvedex.android.mortgage.data.Lender;
import android.content.Context;
import android.text.format.DateFormat;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.LoanQuote;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.ui.formatters.CurrencyFormatter;
import com.galvedex.android.util.ZLog;

import java.text.ParseException;
import java.util.Date;

/*
 *  This is a helper class and will have functionality that
 *  is used within Quote Detail Share.
 */
public class QuoteDetailEmailFormatter {
    
    /**
     * Used only to read string resources.
     */
    private Context mContext;
    
    public QuoteDetailEmailFormatter(Context context)
    {
        mContext = context;
    }
    
    /**
     * Prefers the business name, then the lender name, else empty text. The lender must not be
     * null.
     */
    public String getQuoteDetailsEmailSubject(Lender lender)
    {
        String lenderName = "";
        if (lender.businessName != null)
        {
            lenderName = lender.businessName;
        }
        else if (lender.lenderName != null)
        {
            lenderName = lender.lenderName;
        }
        
        String subject = String.format(mContext.getString(R.string.zmm_share_quote_details_email_subject),
            lenderName);
        
        return subject;
    }
    
    public String getQuoteDetailsEmailBody(String loanRequestId,
            LoanQuote quote)
    {
        String lenderName = "";
        // With both names present the display form is "B, L", where B is the business name and L
        // is the lender name; otherwise it is whichever name exists.
        String lenderNameForDisplay = "";

        Lender lender = quote.getLender();
        if (lender.businessName != null)
        {
            lenderName = lender.businessName;
            
            if (lender.lenderName != null)
            {
                lenderNameForDisplay = String.format("%s, %s", 
                    lenderName, lender.lenderName);
            }
            else
            {
                lenderNameForDisplay = lender.businessName;
            }
        }
        else if (lender.lenderName != null) 
        {
            lenderName = lender.lenderName;
            lenderNameForDisplay = lender.lenderName;
        }
        
        int cReviews = 0;
        // A null review count becomes 0.
        if (lender.reviewCount != null)
        {
            cReviews = lender.reviewCount;
        }
        
        // prep values to fill in results into generic template
        CurrencyFormatter formatter = new CurrencyFormatter();
        
        String loanProgram = getLoanProgramGroupDisplayName(quote.calculateLoanProgram());
        double intRate = quote.rate;
        double apr = quote.apr;
        int payment = quote.monthlyPayment;
        
        // Three decimals followed by a literal percent sign, so a rate of 4.1256 becomes "4.126%".
        // The default locale decides the decimal separator.
        String loanRate = String.format("%.3f%%", intRate);
        String loanAPR = String.format("%.3f%%", apr);
        String loanPayment = formatter.getFormattedValue(payment);
        String loanFees = formatter.getFormattedValue(quote.upfrontCost);
        
        // Stays empty when the timestamp is missing or cannot be parsed. A parse error is logged
        // and not rethrown.
        String createDate = "";
        if (quote.created != null) 
        {
            try 
            {
                Date createdDate = new Date(ZMMWebServiceClient.parseTimeStamp(quote.created));
                // Month/day/two-digit year, then an unpadded hour, minutes and an AM/PM marker.
                createDate = DateFormat.format("MM/dd/yy, h:mma", createdDate).toString();
            } 
            catch (ParseException e) 
            {
                ZLog.error("Unable to parse timestamp from quote: " + e.getMessage());
            }
        }
        
        String quoteLink = "";
        // A quote without an id gets an empty link.
        if (quote.id != null)
        {
            quoteLink = String.format("%s/mortgage-rates/#quote=%s", 
                    ZMMWebServiceClient.getWebServerHostName(), quote.id);
        }
        
        // loanRequestId is not checked; a null id would appear in the URL as the text "null".
        String allQuotesUrl = String.format("%s/mortgage-rates/#request=%s",
                ZMMWebServiceClient.getWebServerHostName(), loanRequestId);
        
        // The template takes these arguments in order, so the order must match its placeholders.
        // Each link is passed twice because the template has two slots for it.
        String body = String.format(mContext.getString(R.string.zmm_share_quote_details_email_body),
            mContext.getString(R.string.app_name_for_sharing), 
            lenderName, 
            lenderNameForDisplay, 
            cReviews, 
            loanProgram,
            loanRate,
            loanAPR, 
            loanPayment,
            loanFees,
            createDate, 
            quoteLink, 
            quoteLink, 
            allQuotesUrl, 
            allQuotesUrl, 
            ZMMWebServiceClient.getZMMAndroidHomePageHTMLLink());
        
        return body;
    }
    
    private String getLoanProgramGroupDisplayName(LoanProgram loanProgramGroup)
    {
        String programName = "";
        
        // A null program would make the switch throw. Any value not listed below maps to the
        // "other" label.
        switch (loanProgramGroup)
        {
        case Fixed30Year:
            programName = mContext.getString(R.string.loan_program_group_30yr_fixed);
            break;
        case ARM5:
            programName = mContext.getString(R.string.loan_program_group_5_1_arm);
            break;
        case Fixed20Year:
            programName = mContext.getString(R.string.loan_program_group_20yr_fixed);
            break;
        case Fixed15Year:
            programName = mContext.getString(R.string.loan_program_group_15yr_fixed);
            break;
        case Fixed10Year:
            programName = mContext.getString(R.string.loan_program_group_10yr_fixed);
            break;
        case ARM7:
            programName = mContext.getString(R.string.loan_program_group_7_1_arm);
            break;
        case ARM3:
            programName = mContext.getString(R.string.loan_program_group_3_1_arm);
            break;
        default:
            programName = mContext.getString(R.string.loan_program_group_other);
            break;
        }
        
        return programName;
    }
}
