/*
 * Declares an empty marker interface for questionnaire module data.
 */
package com.callano.android.touring.questionnaire.models

interface ZgTourQuestionnaireModuleData
