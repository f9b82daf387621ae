package com.jallelor.sdk.int_

typealias new_ = com.jallelor.sdk.feedback.Feedback
