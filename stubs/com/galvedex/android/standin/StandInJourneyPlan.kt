// The stand-in of the buyer journey plan's ZG Graph operations (the illuminate library's
// PlanModuleQuery, CreatePlanMutation, ResetPlanMutation, UpdateResourceStatusMutation and
// BulkUpdateResourceStatusMutation), keeping one plan per user.
package com.galvedex.android.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Each user (the request's `X-Z-Zuid` header, when an account has that zuid) has no plan until CreatePlan (`goal`: BUY, RENT or
 * SELL) makes one: the stages of that goal, each with its steps, none done. PlanModule answers the
 * user's plan, or the intro with the goals to choose from while there is none. UpdateResourceStatus
 * (`resourceStatusInput`: `resourceId`, `status`) marks one step of the plan done or not and answers
 * the changed plan; BulkUpdateResourceStatus does so for several. ResetPlan drops the plan and
 * answers the intro. A request without a user, an unknown goal or an unknown step gets the error
 * the server gives.
 */
class StandInJourneyPlan {

    private class Step(val id: Int, val title: String, val description: String, var done: Boolean = false)
    private class Stage(val id: Int, val type: String, val title: String, val description: String, val steps: List<Step>)
    private class Plan(val id: Int, val goal: String, val stages: List<Stage>)

    private val plans = HashMap<String, Plan>()
    private var nextPlanId = 1

    @Synchronized
    internal fun answer(form: Map<String, String>, zuid: String?): StandInServer.Answer? {
        val operation = form["operationName"]?.removeSuffix("Query")?.removeSuffix("Mutation")
        if (operation !in OPERATIONS) return null
        if (zuid.isNullOrEmpty()) return error("Sign in to see your plan")
        return when (operation) {
            "PlanModule" -> data("hubPlanOverview", plans[zuid]?.let(::planJson) ?: intro())
            "CreatePlan" -> {
                val goal = form["goal"].orEmpty()
                val stages = STAGES[goal] ?: return error("Unknown move goal: $goal")
                var stepId = 0
                val plan = Plan(nextPlanId++, goal, stages.mapIndexed { i, (type, title, steps) ->
                    Stage(i + 1, type, title, "$title for your move", steps.map { Step(++stepId, it, "How to $it") })
                })
                plans[zuid] = plan
                data("hubCreatePlan", planJson(plan))
            }
            "ResetPlan" -> {
                plans.remove(zuid)
                data("hubResetPlan", intro())
            }
            "UpdateResourceStatus" -> {
                val plan = plans[zuid] ?: return error("No plan to update")
                val input = JsonParser.parseString(form["resourceStatusInput"] ?: "{}").asJsonObject
                val id = input.get("resourceId")?.asInt
                val step = plan.stages.flatMap { it.steps }.firstOrNull { it.id == id }
                    ?: return error("Unknown resource: $id")
                step.done = input.get("status")?.asString == "COMPLETE"
                data("hubUpdateResourceStatus", planJson(plan))
            }
            else -> {
                val plan = plans[zuid] ?: return error("No plan to update")
                val input = JsonParser.parseString(form["bulkResourceStatusInput"] ?: "{}").asJsonObject
                val steps = plan.stages.flatMap { it.steps }
                val changed = JsonArray()
                input.getAsJsonArray("resourceStatuses")?.forEach { item ->
                    val id = item.asJsonObject.get("resourceId").asInt
                    val status = item.asJsonObject.get("status").asString
                    val step = steps.firstOrNull { it.id == id } ?: return error("Unknown resource: $id")
                    step.done = status == "COMPLETE"
                    changed.add(JsonObject().apply {
                        addProperty("__typename", "HubResourceStatusResult")
                        addProperty("status", status)
                        addProperty("resourceId", id)
                    })
                }
                data("hubBulkUpdateResourceStatus", changed)
            }
        }
    }

    private fun intro() = JsonObject().apply {
        addProperty("__typename", "HubJourneyIntroModule")
        addProperty("title", "Your home journey")
        addProperty("description", "What is your next move?")
        add("options", JsonArray().apply {
            GOALS.forEach { (goal, title) ->
                add(JsonObject().apply {
                    addProperty("__typename", "HubMoveGoalOption")
                    addProperty("title", title)
                    addProperty("goal", goal)
                })
            }
        })
    }

    private fun planJson(plan: Plan) = JsonObject().apply {
        val goalTitle = GOALS.getValue(plan.goal)
        addProperty("__typename", "HubPlanModule")
        addProperty("overviewTitle", "Your plan to ${goalTitle.lowercase()}")
        addProperty("detailsTitle", "$goalTitle plan")
        addProperty("goal", plan.goal)
        addProperty("planId", plan.id)
        add("changePlanModule", JsonObject().apply {
            addProperty("__typename", "HubChangePlanModule")
            addProperty("title", "Change your goal?")
            addProperty("subText", "Your progress on this plan will be lost.")
            addProperty("confirmOption", "Change goal")
            addProperty("dismissOption", "Keep plan")
        })
        add("stages", JsonArray().apply {
            plan.stages.forEach { stage ->
                add(JsonObject().apply {
                    addProperty("__typename", "HubBasicStageModule")
                    addProperty("title", stage.title)
                    addProperty("stageId", stage.id)
                    addProperty("type", stage.type)
                    addProperty("description", stage.description)
                    add("progress", JsonObject().apply {
                        addProperty("__typename", "HubStageProgress")
                        addProperty("total", stage.steps.size)
                        addProperty("completed", stage.steps.count { it.done })
                    })
                    add("resources", JsonArray().apply {
                        stage.steps.forEach { step ->
                            add(JsonObject().apply {
                                addProperty("__typename", "HubBasicResourceModule")
                                addProperty("title", step.title)
                                addProperty("analyticsTag", "step-${step.id}")
                                addProperty("ctaText", "Learn more")
                                addProperty("ctaUrl", "https://www.galvedex.com/learn/${step.id}")
                                addProperty("description", step.description)
                                addProperty("progress", if (step.done) "COMPLETE" else "NOT_STARTED")
                                addProperty("resourceId", step.id)
                            })
                        }
                    })
                })
            }
        })
    }

    private fun data(field: String, value: com.google.gson.JsonElement) = StandInServer.Answer(200,
        JsonObject().apply { add("data", JsonObject().apply { add(field, value) }) }.toString())

    private fun error(message: String) = StandInServer.Answer(200, JsonObject().apply {
        add("data", null)
        add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", message) }) })
    }.toString())

    companion object {
        private val OPERATIONS = setOf("PlanModule", "CreatePlan", "ResetPlan", "UpdateResourceStatus", "BulkUpdateResourceStatus")
        private val GOALS = linkedMapOf("BUY" to "Buy", "SELL" to "Sell", "RENT" to "Rent")
        private val STAGES = mapOf(
            "BUY" to listOf(
                Triple("BUDGET", "Set your budget", listOf("Check your credit", "Get pre-approved")),
                Triple("FIND", "Find a home", listOf("Tour homes", "Compare homes")),
                Triple("OFFER", "Make an offer", listOf("Write an offer"))),
            "SELL" to listOf(
                Triple("DETERMINE_VALUE", "Know your home's value", listOf("Get an estimate")),
                Triple("REVIEW_OPTIONS", "Review your options", listOf("Pick an agent", "List your home"))),
            "RENT" to listOf(
                Triple("START_SEARCH", "Start your search", listOf("Set your rent budget")),
                Triple("APPLY", "Apply", listOf("Send an application"))),
        )
    }
}
