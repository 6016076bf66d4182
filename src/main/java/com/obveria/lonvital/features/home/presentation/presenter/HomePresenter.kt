package com.obveria.lonvital.features.home.presentation.presenter

import android.app.Activity

import com.obveria.lonvital.R
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.Presenter
import com.obveria.lonvital.core.preferences.AppConfiguration
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.ModuleConfiguration
import com.obveria.lonvital.data.model.ModuleConfigurationOptions
import com.obveria.lonvital.data.model.User
import com.obveria.lonvital.features.home.domain.CheckUserDataUseCase
import com.obveria.lonvital.features.home.domain.ConfigurationGetModulesUseCase
import com.obveria.lonvital.features.home.domain.GetActivityLevelForTrainingSDKUseCase
import com.obveria.lonvital.features.home.domain.GetUserDataUseCase
import com.obveria.lonvital.features.stats.domain.GetHomeStatsUseCase
import com.obveria.lonvital.features.stats.model.UserGoalStat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePresenter(
        view: HomeView,
        executor: Executor,
        private val appConfiguration: AppConfiguration,
        internal val authentication: Authentication,
        internal val configurationGetModulesUseCase: ConfigurationGetModulesUseCase,
        internal val getUserDataUseCase: GetUserDataUseCase,
        internal val checkUserData: CheckUserDataUseCase,
        internal val getHomeStatsUseCase: GetHomeStatsUseCase,
        internal val getActivityLevelForTrainingSDKUseCase: GetActivityLevelForTrainingSDKUseCase): Presenter<HomePresenter.HomeView>(executor, view) {

    interface HomeView : Presenter.View {
        fun getViewActivity(): Activity

        fun drawModule(moduleConfiguration: ModuleConfiguration)

        fun launchProfileMenu()

        fun launchTrainingView(configurationUser: String, configurationPass: String, email: String, user: com.obveria.lonvital.data.model.User)

        fun launchTipsView(configurationUser: String, configurationPass: String, email: String)

        fun launchNutritionView(configurationUser: String, configurationPass: String, email: String, user: User, activityLevel: Long)

        fun launchQuizzesView(configurationUser: String, configurationPass: String, email: String)

        fun launchActivityStats(configurationUser: String, configurationPass: String, email: String, user: com.obveria.lonvital.data.model.User, trainingLevel: Int)

        fun drawStats(goals: List<UserGoalStat>)

        fun launchStatsSelectorView(submodules: ArrayList<ModuleConfiguration>)

        fun launchTrainingHealthView(configurationUser: String, configurationPass: String, email: String, user: User, trainingLevel: Int)

        fun showErrorMessage(errorMessage: String)

        fun launchProfileDialog(canBeDismissed: Boolean)

        fun launchWearablesView(configurationUser: String, configurationPass: String, email: String, user: User, trainingLevel: Int)
    }

    override fun attach() {
        view.showProgressView()

        //Obtenemos la configuración de los módulos
        configurationGetModules(authentication.token!!)
    }

    override fun detach() {

    }

    private fun configurationGetModules(token: String) {
        scope.launch {
            // Get the configuration from the API
            val configuration = withContext(Dispatchers.IO, HomePresenterConfigurationGetModulesResultClosure1x1(this@HomePresenter, token))

            if (configuration == null) {
                view.hideProgressView()
                view.showErrorMessage(view.getViewContext().getString(R.string.connection_error))
            } else {

                //Guardamos en memoria la configuración recibida
                appConfiguration.configuration = configuration

                //Filtramos la configuración anterior para que sólo se muestren los módulos que pueden verse en home
                //(propiedad showInHome) ordenados por id para que se muestren en orden
                configuration.filter { it.showInHome == true }.sortedWith(HomePresenterConfigurationGetModulesInvokeSuspendInlinedSortedByClosure1x1<ModuleConfiguration>()).forEach {
                    it.row = 1
                    view.drawModule(it)
                }

                tryCheckUserData()
            }
        }
    }

    private fun tryCheckUserData() {
        scope.launch {
            val userDataFilled = withContext(Dispatchers.IO, HomePresenterTryCheckUserDataResultClosure1x1(this@HomePresenter))

            if (userDataFilled != null) {
                authentication.userDataFilled = userDataFilled

                tryGetUserData(authentication.token!!)
            } else {
                authentication.userDataFilled = false

                tryGetUserData(authentication.token!!)
            }
        }
    }

    private fun tryGetUserData(token: String) {
        scope.launch {
            //Obtenemos los datos del usuario
            val userData = withContext(Dispatchers.IO, HomePresenterTryGetUserDataResultClosure1x1(this@HomePresenter, token))

            view.hideProgressView()

            if (userData == null) {
                view.showErrorMessage(view.getViewContext().getString(R.string.connection_error))
            } else {
                authentication.user = userData

                if (!authentication.userDataFilled) {
                    view.launchProfileDialog(false)
                }

                tryGetGoals()
            }
        }
    }

    fun onViewResumed() {
        //El view se ha refrescado (al volver)...
        if (appConfiguration.configuration?.any { it.id == 7 } == true) {
            //Si hay un módulo con id 7, actualizamos las stats
            tryGetGoals()
        }
    }

    fun onProfileClicked() {
        //El usuario hace click en el botón de ir al menú del perfil en la home
        view.launchProfileMenu()
    }

    fun onModuleClicked(moduleClicked: ModuleConfiguration) {
        //El usuario hace click sobre un módulo
        when(moduleClicked.id) {
            1 -> {
                //Si es el módulo 1 (Entrenamiento), llamamos al view
                view.launchTrainingView(
                        moduleClicked.moduleOptions!!.id,
                        moduleClicked.moduleOptions.password,
                        authentication.email!!,
                        authentication.user!!)
            }
            4 -> {
                //Si es el módulo 4 (Nutrición), llamamos al view
                if (authentication.userDataFilled) {
                    //Si el usuario tiene rellenados los datos necesarios, abrimos el módulo Nutrición
                    view.launchNutritionView(
                            moduleClicked.moduleOptions!!.id,
                            moduleClicked.moduleOptions.password,
                            authentication.email!!,
                            authentication.user!!,
                            authentication.user?.activityLevel?.toLong() ?: 1)
                } else {
                    //Si no los tiene rellenados mostramos el profile dialog
                    view.launchProfileDialog(true)
                }
            }
            3 -> {
                //Si es el módulo 3 (Tips), llamamos al view
                view.launchTipsView(
                        moduleClicked.moduleOptions!!.id,
                        moduleClicked.moduleOptions.password,
                        authentication.email!!)
            }
            2 -> {
                // Si es el módulo 2 tratamos de obtener el nuevo nivel de actividad para
                // el módulo de entrenamiento y mostramos el progress view
                if (authentication.userDataFilled) {
                    tryGetActivityLevelForTrainingSDK(moduleClicked.moduleOptions!!)
                } else {
                    view.launchProfileDialog(true)
                }
            }
            5 -> {
                //Si es el módulo 5 (Quizzes) llamamos al view
                view.launchQuizzesView(
                        moduleClicked.moduleOptions!!.id,
                        moduleClicked.moduleOptions.password,
                        authentication.email!!)
            }
            9 -> {
                // Si es el módulo 9 (Stats), llamamos al view
                view.launchActivityStats(
                        moduleClicked.moduleOptions!!.id,
                        moduleClicked.moduleOptions.password,
                        authentication.email!!,
                        authentication.user!!,
                        1)
            }
            12 -> {
                // Si es el módulo 12 (Hub de Stats), enviar los submódulos al view para crear la pantalla selector
                val submodules = moduleClicked.submodules

                if (submodules != null) {
                    val modulesArraylist = arrayListOf<ModuleConfiguration>()
                    modulesArraylist.addAll(submodules)

                    view.launchStatsSelectorView(modulesArraylist)
                }
            }
            11 -> {
                view.launchWearablesView(
                        moduleClicked.moduleOptions!!.id,
                        moduleClicked.moduleOptions.password,
                        authentication.email!!,
                        authentication.user!!,
                        1)
            }
        }
    }

    private fun tryGetActivityLevelForTrainingSDK(moduleOptions: ModuleConfigurationOptions) {
        view.showProgressView()

        scope.launch {
            //Obtenemos el nivel de actividad del módulo de entrenamiento
            val responseTrainingSDK = withContext(Dispatchers.IO, HomePresenterTryGetActivityLevelForTrainingSDKResultClosure1x1(this@HomePresenter))

            view.hideProgressView()

            view.launchTrainingHealthView(
                    moduleOptions.id,
                    moduleOptions.password,
                    authentication.email!!,
                    authentication.user!!,
                    responseTrainingSDK)
        }
    }

    private fun tryGetGoals() {
        scope.launch {
            //Obtenemos las stats de la home
            val goalsList = withContext(Dispatchers.IO, HomePresenterTryGetGoalsResultClosure1x1(this@HomePresenter))

            //Dibujamos las stats
            if (goalsList != null) {
                view.drawStats(goalsList)
            }
        }
    }
}
